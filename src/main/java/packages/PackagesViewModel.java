/*
 * Holds the package lists and publishes them through packagesState. It starts with a PackagesData
 * flagged true and four empty lists. PackagesLoadCoroutine later fills rawJson, replaces the four
 * list fields and swaps in a PackagesData flagged false. parsePackages turns each JSON entry whose
 * network field matches into a HowToContent: it joins the entry's steps and picks a logo drawable
 * by network name.
 */
package packages;

import items.HowToContent;

import model.PackagesData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.Job;

import com.jalribex.pk.R;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PackagesViewModel extends ViewModel {
    /**
     * Each load run assigns a new list instead of clearing this one. A reference taken before a
     * run keeps the older entries.
     */
    public ArrayList<HowToContent> dailyPackages = new ArrayList<>();
    public final String logTag = "PackagesViewModel";
    public ArrayList<HowToContent> monthlyPackages = new ArrayList<>();
    public ArrayList<HowToContent> otherPackages = new ArrayList<>();
    /**
     * Created once in the constructor and changed by compare-and-set in the load coroutine.
     * Collectors see the initial true-flagged value until the first load publishes.
     */
    public final MutableStateFlow packagesState;
    /**
     * Catalogue text, null until the first load reads the resource; it is reused on every run
     * after that.
     */
    public String rawJson;
    public Job updateJob;
    public ArrayList<HowToContent> weeklyPackages = new ArrayList<>();

    public PackagesViewModel() {
        // Four separate empty lists, so a collector sees empty lists, not null, before the first
        // load.
        PackagesData initial = new PackagesData(true, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        this.packagesState = StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * Appends to packages every entry whose "network" field equals network exactly; other entries are
     * skipped.
     */
    public static final void parsePackages(PackagesViewModel packagesViewModel, String network, JSONArray packagesArray, ArrayList<HowToContent> packages) throws JSONException {
        // index is the entry's position in the whole array, not its rank among matches, so kept
        // items can have gaps. For example, with networks [a, b, a] and network a, the items get
        // indices 0 and 2.
        int length = packagesArray.length();
        for (int index = 0; index < length; index++) {
            JSONObject packageObject = packagesArray.getJSONObject(index);
            // getString throws JSONException when a key is missing, which stops the whole parse,
            // not just this entry. Every field read below must therefore exist on each matching
            // entry. Values that aren't strings, such as numbers, are converted to their text.
            if (packageObject.getString("network").equals(network)) {
                String string = packageObject.getString("data");
                String data = string == null ? "0" : string;
                String string2 = packageObject.getString("description");
                String description = string2 == null ? "--" : string2;
                String string3 = packageObject.getString("on_net_minutes");
                String onNetMinutes = string3 == null ? "0" : string3;
                String string4 = packageObject.getString("off_net_minutes");
                String offNetMinutes = string4 == null ? "0" : string4;
                String string5 = packageObject.getString("sms");
                String sms = string5 == null ? "0" : string5;
                String string6 = packageObject.getString("package_name");
                String packageName = string6 == null ? "--" : string6;
                String string7 = packageObject.getString("price");
                String price = string7 == null ? "0" : string7;
                // Steps are joined with HTML line breaks, each step's text as it stands.
                JSONArray stepsArray = packageObject.getJSONArray("steps");
                ArrayList<String> stepTexts = new ArrayList<>();
                // getString converts step values that aren't strings as well. An empty steps array
                // gives an empty steps string.
                for (int step = 0; step < stepsArray.length(); step++) {
                    stepTexts.add(stepsArray.getString(step));
                }
                String steps = TextUtils.join("<br>", stepTexts);
                String string8 = packageObject.getString("terms");
                String terms = string8 == null ? "--" : string8;
                String string9 = packageObject.getString("validity");
                String validity = string9 == null ? "--" : string9;
                int logo;
                // Each case checks the name's hash first and then the exact name. A name with no
                // case of its own, or one that shares a hash but differs, gets ic_powerlink.
                switch (network.hashCode()) {
                    case -2114193961:
                        if (!network.equals("naya_tel")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.ic_naya;
                        break;
                    case -1584075034:
                        if (!network.equals("fiberlink")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.powerlinklogo;
                        break;
                    case -1429352729:
                        if (!network.equals("telenor")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.ic_telenor;
                        break;
                    case 3254967:
                        if (!network.equals("jazz")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.ic_jazz;
                        break;
                    case 3451245:
                        // This case gives ic_powerlink whatever the equals result, the same
                        // drawable as the default.
                        network.equals("ptcl");
                        logo = R.drawable.ic_powerlink;
                        break;
                    case 3744686:
                        if (!network.equals("zong")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.ic_zong;
                        break;
                    case 105962274:
                        if (!network.equals("optix")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.optix;
                        break;
                    case 107940830:
                        if (!network.equals("qubee")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.ic_qubee;
                        break;
                    case 111200821:
                        if (!network.equals("ufone")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.ic_ufone;
                        break;
                    case 457474795:
                        if (!network.equals("world_call")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.worldcall1;
                        break;
                    case 1307041302:
                        if (!network.equals("storm_fiber")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.ic_storm_fiber;
                        break;
                    case 1355445148:
                        if (!network.equals("witribe")) {
                            logo = R.drawable.ic_powerlink;
                            break;
                        }
                        logo = R.drawable.witribe;
                        break;
                    default:
                        logo = R.drawable.ic_powerlink;
                        break;
                }
                // Both minute values are Strings, so the compiler wouldn't catch them swapped.
                // Here off-net is passed before on-net.
                HowToContent howToContent = new HowToContent(index, data, description, logo, offNetMinutes, onNetMinutes, packageName, price, sms, steps, terms, validity);
                String message = "parseJsonArrToList: " + howToContent;
                // Logs each kept entry at debug level under the PackagesViewModel tag, using
                // HowToContent's toString.
                Log.d(packagesViewModel.logTag, message);
                // Appends without checking for duplicates, so calling it twice on the same list
                // doubles the entries.
                packages.add(howToContent);
            }
        }
    }
}
