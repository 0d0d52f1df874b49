package com.jalribex.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import items.HowToContent;
import kotlin.Unit;
import model.PackagesData;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import packages.PackagesLoadCoroutine;
import packages.PackagesViewModel;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimPackagesScreenTest {

    private static List<String> names(List<HowToContent> packages) {
        List<String> names = new ArrayList<>();
        for (HowToContent p : packages) names.add(p.getPackageName());
        return names;
    }

    private static PackagesViewModel load(String network, String json) {
        PackagesViewModel vm = new PackagesViewModel();
        vm.rawJson = json;
        new PackagesLoadCoroutine(vm, RuntimeEnvironment.getApplication(), network, null).invokeSuspend(Unit.INSTANCE);
        return vm;
    }

    @Test
    public void unknownNetworkGivesEmptyListsAndTheDefaultLogo() {
        PackagesViewModel vm = load("ptcl", null);
        PackagesData data = (PackagesData) vm.packagesState.getValue();
        assertTrue(data.daily.isEmpty() && data.weekly.isEmpty() && data.monthly.isEmpty() && data.other.isEmpty());

        String entry = "{\"network\":\"wateen\",\"data\":\"1 GB\",\"description\":\"d\",\"on_net_minutes\":\"0\",\"off_net_minutes\":\"0\","
                + "\"sms\":\"0\",\"package_name\":\"W\",\"price\":\"Rs. 1\",\"steps\":[\"a\",\"b\"],\"terms\":\"t\",\"validity\":\"1 Day\"}";
        vm = load("wateen", "{\"daily\":[],\"weekly\":[],\"monthly\":[" + entry + "],\"other\":[]}");
        HowToContent monthly = ((PackagesData) vm.packagesState.getValue()).monthly.get(0);
        assertEquals(R.drawable.ic_powerlink, monthly.getLogo());
        assertEquals("a<br>b", monthly.getSteps());
    }

    @Test
    public void aMissingKeyFailsTheLoad() {
        String entry = "{\"network\":\"zong\",\"data\":\"1 GB\",\"description\":\"d\",\"on_net_minutes\":\"0\",\"off_net_minutes\":\"0\","
                + "\"package_name\":\"Z\",\"price\":\"Rs. 1\",\"steps\":[],\"terms\":\"t\",\"validity\":\"1 Day\"}";
        JSONException e = assertThrows(JSONException.class, () -> load("zong", "{\"daily\":[" + entry + "],\"weekly\":[],\"monthly\":[],\"other\":[]}"));
        assertTrue(e.getMessage(), e.getMessage().contains("sms"));
    }
}
