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

/**
 * Holds the per-category package lists and an atomic state that starts in the loading state with
 * empty lists.
 */
public final class PackagesViewModel extends ViewModel {
    public ArrayList<HowToContent> dailyPackages = new ArrayList<>();
    public final String logTag = "PackagesViewModel";
    public ArrayList<HowToContent> monthlyPackages = new ArrayList<>();
    public ArrayList<HowToContent> otherPackages = new ArrayList<>();
    public final MutableStateFlow packagesState;
    public String rawJson;
    public Job updateJob;
    public ArrayList<HowToContent> weeklyPackages = new ArrayList<>();

    public PackagesViewModel() {
        PackagesData initial = new PackagesData(true, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        this.packagesState = StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * Appends to arrayList every entry whose network equals str exactly; other entries are
     * skipped.
     */
    public static final void parsePackages(PackagesViewModel packagesViewModel, String str, JSONArray jSONArray, ArrayList<HowToContent> arrayList) throws JSONException {
        int length = jSONArray.length();
        for (int i9 = 0; i9 < length; i9++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i9);
            // A missing network field throws, aborting the rest of the array.
            if (jSONObject.getString("network").equals(str)) {
                // getString throws on a missing key instead of returning null, so these defaults
                // only take effect if it ever returns null.
                String string = jSONObject.getString("data");
                String data = string == null ? "0" : string;
                String string2 = jSONObject.getString("description");
                String description = string2 == null ? "--" : string2;
                String string3 = jSONObject.getString("on_net_minutes");
                String onNetMinutes = string3 == null ? "0" : string3;
                String string4 = jSONObject.getString("off_net_minutes");
                String offNetMinutes = string4 == null ? "0" : string4;
                String string5 = jSONObject.getString("sms");
                String sms = string5 == null ? "0" : string5;
                String string6 = jSONObject.getString("package_name");
                String packageName = string6 == null ? "--" : string6;
                String string7 = jSONObject.getString("price");
                String price = string7 == null ? "0" : string7;
                // Steps are joined with HTML line breaks, each step's text as it stands.
                JSONArray stepsArray = jSONObject.getJSONArray("steps");
                ArrayList<String> stepTexts = new ArrayList<>();
                for (int step = 0; step < stepsArray.length(); step++) {
                    stepTexts.add(stepsArray.getString(step));
                }
                String steps = TextUtils.join("<br>", stepTexts);
                String string8 = jSONObject.getString("terms");
                String terms = string8 == null ? "--" : string8;
                String string9 = jSONObject.getString("validity");
                String validity = string9 == null ? "--" : string9;
                int i7;
                // Switch on the hash code followed by equals picks the logo; any name that does
                // not match, including a hash collision, gets the default icon.
                switch (str.hashCode()) {
                    case -2114193961:
                        if (!str.equals("naya_tel")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.ic_naya;
                        break;
                    case -1584075034:
                        if (!str.equals("fiberlink")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.powerlinklogo;
                        break;
                    case -1429352729:
                        if (!str.equals("telenor")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.ic_telenor;
                        break;
                    case 3254967:
                        if (!str.equals("jazz")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.ic_jazz;
                        break;
                    case 3451245:
                        // This name maps to the default icon either way, so the result of equals
                        // is ignored.
                        str.equals("ptcl");
                        i7 = R.drawable.ic_powerlink;
                        break;
                    case 3744686:
                        if (!str.equals("zong")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.ic_zong;
                        break;
                    case 105962274:
                        if (!str.equals("optix")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.optix;
                        break;
                    case 107940830:
                        if (!str.equals("qubee")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.ic_qubee;
                        break;
                    case 111200821:
                        if (!str.equals("ufone")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.ic_ufone;
                        break;
                    case 457474795:
                        if (!str.equals("world_call")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.worldcall1;
                        break;
                    case 1307041302:
                        if (!str.equals("storm_fiber")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.ic_storm_fiber;
                        break;
                    case 1355445148:
                        if (!str.equals("witribe")) {
                            i7 = R.drawable.ic_powerlink;
                            break;
                        }
                        i7 = R.drawable.witribe;
                        break;
                    default:
                        i7 = R.drawable.ic_powerlink;
                        break;
                }
                // The id is the index within the whole array, not within the filtered list, so ids
                // can have gaps.
                HowToContent howToContent = new HowToContent(i9, data, description, i7, offNetMinutes, onNetMinutes, packageName, price, sms, steps, terms, validity);
                String message = "parseJsonArrToList: " + howToContent;
                Log.d(packagesViewModel.logTag, message);
                arrayList.add(howToContent);
            }
        }
    }
}
