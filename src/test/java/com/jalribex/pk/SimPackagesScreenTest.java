package com.jalribex.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalribex.pk.common_utils.admob_utils.AddViewOnEnd;
import com.jalribex.pk.feature_main.domain.models.OptionsModel;
import com.jalribex.pk.feature_sim_packages.presentation.activities.AlbeVelActivity;

import albevel.ui.PackagesListFragment;
import app.ui.PackagesAdapter;
import items.HowToContent;
import kotlin.Unit;
import model.PackagesData;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import packages.PackagesLoadCoroutine;
import packages.PackagesViewModel;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimPackagesScreenTest {

    /**
     * Collects package names in list order, so assertions compare order as well as content.
     */
    private static List<String> names(List<HowToContent> packages) {
        List<String> names = new ArrayList<>();
        for (HowToContent p : packages) names.add(p.getPackageName());
        return names;
    }

    /**
     * Calling invokeSuspend directly runs the load body on the test thread. rawJson must be set
     * first. An exception thrown by the load reaches the caller, which aMissingKeyFailsTheLoad
     * relies on.
     */
    private static PackagesViewModel load(String network, String json) {
        PackagesViewModel vm = new PackagesViewModel();
        vm.rawJson = json;
        new PackagesLoadCoroutine(vm, RuntimeEnvironment.getApplication(), network, null).invokeSuspend(Unit.INSTANCE);
        return vm;
    }

    /**
     * ViewModelProvider scoped to the activity returns the instance the activity uses. The load
     * runs off the main thread, so this waits until updateJob is no longer active and then idles
     * the main looper to deliver the state.
     */
    private static PackagesViewModel awaitLoad(AlbeVelActivity activity) throws InterruptedException {
        PackagesViewModel vm = new ViewModelProvider(activity).get(PackagesViewModel.class);
        while (vm.updateJob.isActive()) Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idle();
        return vm;
    }

    @Test
    public void aSimPackageItemOpensTabsListingItsNetworksPackages() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Only itemType and network are set; the remaining fields keep whatever Gson gives them.
        OptionsModel item = new Gson().fromJson("{\"itemType\":\"SIM_PACKAGE\",\"network\":\"jazz\"}", OptionsModel.class);
        // Invoking the item's action starts the packages screen from the host, and the started
        // intent carries the network into AlbeVelActivity.
        new AddViewOnEnd(item, 3, host).invoke();
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<AlbeVelActivity> controller = Robolectric.buildActivity(AlbeVelActivity.class, intent).setup();
        AlbeVelActivity activity = controller.get();
        PackagesViewModel vm = awaitLoad(activity);

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Weekly", tabs.getTabAt(1).getText().toString());
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, which is the
        // position by default, so "f0" is the first tab and "f3" the fourth.
        PackagesListFragment daily = (PackagesListFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = daily.requireView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getChildCount());
        assertEquals("Jazz Daily Bundle", ((TextView) list.getChildAt(0).findViewById(R.id.txt_package_name)).getText().toString());

        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.simViewPager)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tabs.getSelectedTabPosition());
        PackagesListFragment other = (PackagesListFragment) activity.getSupportFragmentManager().findFragmentByTag("f3");
        assertEquals(List.of("Jazz Social Pack"), names(((PackagesAdapter) other.adapter.getValue()).items));

        // the screen is made anew (a rotation): its pages come back and the load replaces the lists
        PackagesData shown = (PackagesData) vm.packagesState.getValue();
        controller.recreate();
        awaitLoad(controller.get());
        daily = (PackagesListFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(List.of("Jazz Daily Bundle"), names(((PackagesAdapter) daily.adapter.getValue()).items));
        // The object captured before recreate still holds its old lists, so the reload publishes
        // new data instead of editing the shown state in place.
        assertEquals(List.of("Jazz Daily Bundle"), names(shown.daily));
    }

    @Test
    public void aListPageStopsObservingWhenItIsDestroyed() throws InterruptedException {
        // Built without an intent, so no network extra is passed.
        AlbeVelActivity activity = Robolectric.buildActivity(AlbeVelActivity.class).setup().get();
        awaitLoad(activity);
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        // Adding and removing a page three times would grow this count if a page left an observer
        // on the activity's lifecycle after being destroyed.
        int observers = lifecycle.getObserverCount();
        for (int i = 0; i < 3; i++) {
            PackagesListFragment page = new PackagesListFragment("daily");
            // commitNow runs synchronously, so each page is fully created and destroyed before the
            // next round.
            activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
            activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        }
        assertEquals(observers, lifecycle.getObserverCount());
    }

    @Test
    public void unknownNetworkGivesEmptyListsAndTheDefaultLogo() {
        // A network with no known data and no JSON gives four empty lists rather than an error.
        PackagesViewModel vm = load("ptcl", null);
        PackagesData data = (PackagesData) vm.packagesState.getValue();
        assertTrue(data.daily.isEmpty() && data.weekly.isEmpty() && data.monthly.isEmpty() && data.other.isEmpty());

        String entry = "{\"network\":\"wateen\",\"data\":\"1 GB\",\"description\":\"d\",\"on_net_minutes\":\"0\",\"off_net_minutes\":\"0\","
                + "\"sms\":\"0\",\"package_name\":\"W\",\"price\":\"Rs. 1\",\"steps\":[\"a\",\"b\"],\"terms\":\"t\",\"validity\":\"1 Day\"}";
        vm = load("wateen", "{\"daily\":[],\"weekly\":[],\"monthly\":[" + entry + "],\"other\":[]}");
        HowToContent monthly = ((PackagesData) vm.packagesState.getValue()).monthly.get(0);
        // For "wateen" the logo is ic_powerlink. The steps array is joined with "<br>", so
        // ["a","b"] becomes "a<br>b".
        assertEquals(R.drawable.ic_powerlink, monthly.getLogo());
        assertEquals("a<br>b", monthly.getSteps());
    }

    @Test
    public void aMissingKeyFailsTheLoad() {
        // This entry has every key except "sms". The whole load throws with a message naming that
        // key instead of skipping the entry.
        String entry = "{\"network\":\"zong\",\"data\":\"1 GB\",\"description\":\"d\",\"on_net_minutes\":\"0\",\"off_net_minutes\":\"0\","
                + "\"package_name\":\"Z\",\"price\":\"Rs. 1\",\"steps\":[],\"terms\":\"t\",\"validity\":\"1 Day\"}";
        JSONException e = assertThrows(JSONException.class, () -> load("zong", "{\"daily\":[" + entry + "],\"weekly\":[],\"monthly\":[],\"other\":[]}"));
        assertTrue(e.getMessage(), e.getMessage().contains("sms"));
    }

    @Test
    public void howToSubscribeShowsThePackagesSteps() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PackagesAdapter adapter = new PackagesAdapter();
        adapter.host = activity;
        HowToContent item = load("zong", null).dailyPackages.get(0);
        // The listener is called with a null view, as the test supplies none; it shows the item's
        // steps in a dialog.
        new app.ui.ActionClickListener(adapter, item, activity).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("Dial *100# from your Zong SIM"));
    }
}
