/*
 * Loads the bundled package catalogue and publishes one network's packages through the view
 * model's state flow. The first run reads the raw resource into the view model's rawJson, and
 * later runs reuse that text without opening the resource again. It then parses the arrays
 * "daily", "weekly", "monthly" and "other" with PackagesViewModel.parsePackages. Finally it swaps
 * a PackagesData flagged false into packagesState. invoke builds a fresh instance for the given
 * continuation and runs the body at once, before returning.
 */
package packages;

import functions.TwoArgFunction;

import kotlin.Unit;

import items.HowToContent;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.internal.Symbol;

import model.PackagesData;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import com.jalribex.pk.R;

import android.content.Context;
import android.content.res.Resources;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PackagesLoadCoroutine extends SuspendLambda implements TwoArgFunction {
    public final PackagesViewModel viewModel;
    public final Context context;
    /**
     * Compared exactly against each entry's "network" field; entries with any other value are left
     * out of every list.
     */
    public final String networkName;

    public PackagesLoadCoroutine(PackagesViewModel packagesViewModel, Context context, String str, Continuation completion) {
        // The arity 2 matches invoke's two arguments: a receiver object, which create ignores, and
        // the completion continuation.
        super(2, completion);
        this.viewModel = packagesViewModel;
        this.context = context;
        this.networkName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PackagesLoadCoroutine(this.viewModel, this.context, this.networkName, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the continuation goes into the new instance, so each invoke runs on a fresh object,
        // not on this one.
        PackagesLoadCoroutine coroutine = (PackagesLoadCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it finishes here and any exception it throws reaches
        // invoke's caller directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            PackagesViewModel packagesViewModel = this.viewModel;
            String json = packagesViewModel.rawJson;
            // A null rawJson means no earlier run has read the resource. Once it is set, later
            // runs skip the read.
            if (json == null) {
                Context context = this.context;
                Resources resources = context.getResources();
                InputStream openRawResource = resources.openRawResource(R.raw.mobile_packages);
                StringBuilder sb = new StringBuilder();
                try {
                    // Reads the catalogue as UTF-8 text, one char at a time.
                    InputStreamReader reader = new InputStreamReader(openRawResource, StandardCharsets.UTF_8);
                    for (int read = reader.read(); read != -1; read = reader.read()) {
                        sb.append((char) read);
                    }
                    reader.close();
                } catch (Exception e) {
                    // A read failure is only printed, so json keeps whatever text was read before
                    // the failure, possibly none. The JSONObject constructor below then throws if
                    // that text isn't a valid JSON object.
                    e.printStackTrace();
                }
                json = sb.toString();
            }
            packagesViewModel.rawJson = json;
            String str = packagesViewModel.rawJson;
            JSONObject catalogue = new JSONObject(str);
            // getJSONArray throws JSONException when a key is missing or isn't an array, so the
            // catalogue must carry all four keys. Such a throw comes before any list field is
            // replaced, though rawJson is already set.
            JSONArray dailyArray = catalogue.getJSONArray("daily");
            JSONArray weeklyArray = catalogue.getJSONArray("weekly");
            JSONArray monthlyArray = catalogue.getJSONArray("monthly");
            JSONArray otherArray = catalogue.getJSONArray("other");
            // If a later array fails to parse, the earlier list fields stay replaced while
            // packagesState still holds the previous data.
            ArrayList<HowToContent> daily = packagesViewModel.dailyPackages = new ArrayList<>();
            String networkName = this.networkName;
            // Each run parses into new lists that replace the view model's, so a repeat run for the
            // same or another network does not add to the lists the UI already holds.
            PackagesViewModel.parsePackages(packagesViewModel, networkName, dailyArray, daily);
            ArrayList<HowToContent> weekly = packagesViewModel.weeklyPackages = new ArrayList<>();
            PackagesViewModel.parsePackages(packagesViewModel, networkName, weeklyArray, weekly);
            ArrayList<HowToContent> monthly = packagesViewModel.monthlyPackages = new ArrayList<>();
            PackagesViewModel.parsePackages(packagesViewModel, networkName, monthlyArray, monthly);
            ArrayList<HowToContent> other = packagesViewModel.otherPackages = new ArrayList<>();
            PackagesViewModel.parsePackages(packagesViewModel, networkName, otherArray, other);
            MutableStateFlow packagesState = packagesViewModel.packagesState;
            Object current;
            PackagesData packagesData;
            // Reads the current value and swaps in the new data only if no other writer changed it
            // in between; otherwise it reads again and retries.
            do {
                current = packagesState.getValue();
                // The published data holds this run's lists, which no later run changes.
                packagesData = new PackagesData(false, daily, weekly, monthly, other);
                Symbol nullMarker = NullSurrogateKt.NULL;
                if (current == null) {
                    current = nullMarker;
                }
            } while (!packagesState.compareAndSet(current, packagesData));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including JSONException from parsing, is rethrown unchanged, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
