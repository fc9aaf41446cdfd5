/*
 * Holds a table of 29 integer ids, each paired by hashFor with a fixed hex string and by keyName
 * with a constant name, where id 29 serves as the fallback for unmatched input. idForHash ties
 * these together by hashing its input through StoreFactory and scanning every id for a matching
 * string. The other static helpers build strings by concatenation, fill maps, run null checks and
 * pass built messages to logging calls. The instance methods let the class act as a DivViewAction
 * and an ObjectConsumer. Several integer helpers reject zero or unknown ids by throwing
 * NullPointerException.
 */
package lib.page.core;

import android.text.TextUtils;
import android.widget.Space;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gomfactory.adpie.sdk.util.AdPieLog;
import com.google.android.gms.internal.ads.zzea;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.yandex.div.core.view2.Div2View;

import java.util.HashMap;

import org.json.JSONObject;

public final class ItemTypeCodes implements DivViewAction, ObjectConsumer {

    /**
     * Holds 1 through 29 in ascending order, so a prefix of length n is exactly the ids 1..n;
     * copyIds and its two callers depend on that order.
     */
    public static final int[] ids = {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
            14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
            25, 26, 27, 28, 29};

    /**
     * Yields a fresh array {1, ..., 8}.
     */
    public static int[] leadingEight() {
        return copyIds(8);
    }

    /**
     * Yields a fresh copy of all 29 ids, which idForHash walks in order.
     */
    public static int[] allIds() {
        return copyIds(29);
    }

    /**
     * Returns the id whose hash matches the hashed value, or 29 when none matches.
     */
    public static int idForHash(String value) {
        // A null or empty hash skips the scan and falls through to 29.
        String hashed = StoreFactory.hash(value);
        if (!TextUtils.isEmpty(hashed)) {
            for (int id : allIds()) {
                // Both sides are lowercased, so the match ignores hex case; since hashFor(29) is
                // "0", a hash of "0" also resolves to 29.
                if (hashFor(id).toLowerCase().equals(hashed.toLowerCase())) {
                    return id;
                }
            }
        }
        return 29;
    }

    /**
     * Both ids must be nonzero, or NullPointerException is raised; for example difference(5, 2)
     * returns 3, and the result may be negative.
     */
    public static int difference(int a, int b) {
        if (a != 0) {
            if (b != 0) {
                return a - b;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Only a is checked for zero; a nonzero a compared with a zero b simply returns false.
     */
    public static boolean isSameId(int a, int b) {
        if (a != 0) {
            return a == b;
        }
        throw null;
    }

    /**
     * Covers exactly ids 1..29 and matches the set in ids; any other value, including 0, raises
     * NullPointerException.
     */
    public static String hashFor(int id) {
        switch (id) {
            case 1:
                return "e214573905d30571c95cc1c6c2f687070e8e600898c9427a49df44b71618cc81";
            case 2:
                return "778555daab4a5e0ead751cf45366200c93662d2f4bb7ecf5fe2d774906acc1a5";
            case 3:
                return "a9aa41c77f240f438384e281dd01fdb3d9aa7fb2881d4810fa4ba20713fcfd49";
            case 4:
                return "baa0d06e00b28b527c5f84f73213da12d420f3d9b858101da6ac49a614b71190";
            case 5:
                return "df2b722f53e22476ad77d0517b24f14af2489d0ec359b323a4ffc43058403e01";
            case 6:
                return "c18e6c7f9ce9dedba8a8cbb9e8b245ca0912945611282c140c549f55406a91db";
            case 7:
                return "d52915a2594ff3f5e41445278ebdafa0683df56fb41cdfaab9644ecba67210ef";
            case 8:
                return "bbb39450acad7c6f9972cac101043a8d6ce599b9fe77832310c4e4486c3db62b";
            case 9:
                return "5b0307b74e96de861cd3fe6fb734d5ca914740e9308eaadad505ce654e2c73ad";
            case 10:
                return "b8c5df6a3342d5f87d7db08263f9549c276b74ad01d70dbf12ff8a5da20d2eb8";
            case 11:
                return "0f8b6eedac0128b2ed3b5709662b496665f4b94994ea722011bcb05854dba1a1";
            case 12:
                return "4957751df3ad5a6954cfd868ed8f1e3a13bf2fcd15601b55c807134644e94574";
            case 13:
                return "85026e0729d8bbf1bccc6269f9cf7ab9772b90ad5753ac29b6fa6ea96c9f977a";
            case 14:
                return "0337a08271785f216907d68a5b6da8d8bcb39bd10cec37dd9f84db85cc80509f";
            case 15:
                return "3d9ab0dd2e243c00f37ee0441fd1cb9846dcf74a9c896d37582107c8fe4e4a03";
            case 16:
                return "7197a39376918d849008c03c3e5fa205c5399d749f160d2c2c537c229c852cd1";
            case 17:
                return "0656ab3f363fc9ff34b6d5253151e7afae74ffceed7c01763d6ef09bdfc6c7e6";
            case 18:
                return "6ce1d5a5c8c86c76fba8e2f91d51e9bc64d236058a1bc5dbeafbffb73bcbd6e0";
            case 19:
                return "bfdc237e067ce80b93351469888bc2d2c8e255d5dc53a5d4505ce086fe01aa7b";
            case 20:
                return "1ff00acf4d101b7d3a85ccbbbb832bf4a412e63b48c8877b1ee88c9f6840548b";
            case 21:
                return "7608fa0fa18cdf9a3fc377c32849d300f060b8c31acdf78a6bbd1c4cc77628fa";
            case 22:
                return "ab439837c2e5d357fc8704c8650499f1e45892880a72e20cf9d5e1bd67887e36";
            case 23:
                return "c1958009c7d582dd3c95d7827787e463bc33ffb9e605b3a44b7a53d1e28df198";
            case 24:
                return "52a74ae3a18de3335d4dd38c5e3d492ef5e90f99d6a18b308a55dc49c65b2da4";
            case 25:
                return "2605f3ee718aef90f2569a596b000f7ae64572697bc99a440437ab0d9fb890ba";
            case 26:
                return "eb25709fe1f996997985d8335012b85238395bde49e0e74d8b2f4fab38312c8e";
            case 27:
                return "80e8316f0af99bb5d5466022fcc3467ac1faf6760a22f5192b956c095f702859";
            case 28:
                return "a9d5eaa6f5b73f27bb4b1f623a149293e9b10a132cea57f3d23021160e86ebb3";
            case 29:
                return "0";
            default:
                throw null;
        }
    }

    public static ViewModelProvider.Factory viewModelFactory(Fragment fragment, String message) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so this must run after attachment.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        // The caller's message is handed to the check so a failure names its source.
        NullChecks.checkExpressionNotNull(defaultViewModelProviderFactory, message);
        return defaultViewModelProviderFactory;
    }

    public static String joinKeyValue(String str, int a, String b, int c) {
        // Appends in argument order, so ("w=", 3, ",h=", 4) gives "w=3,h=4".
        return new StringBuilder(str).append(a).append(b).append(c).toString();
    }

    public static String joinKeyValues(String str, int a, String b, int c, String d) {
        return new StringBuilder(str).append(a).append(b).append(c).append(d).toString();
    }

    public static String appendClass(String str, Class cls) {
        // The class is appended through its toString form, such as "class java.lang.String", not
        // its simple name.
        return new StringBuilder(str).append(cls).toString();
    }

    public static String concatWithInt(String first, String second, int number) {
        // Evaluates left to right as strings, so ("a", "b", 7) gives "ab7" with no numeric
        // addition.
        return first + second + number;
    }

    /**
     * Each int is boxed under the key that follows it in the argument list: a under firstKey, b
     * under secondKey, c under thirdKey, d under fourthKey. If two keys are equal, the later put
     * overwrites the earlier value.
     */
    public static void putFourEntries(int a, HashMap hashMap, String firstKey, int b, String secondKey, int c, String thirdKey, int d, String fourthKey) {
        hashMap.put(firstKey, Integer.valueOf(a));
        hashMap.put(secondKey, Integer.valueOf(b));
        hashMap.put(thirdKey, Integer.valueOf(c));
        hashMap.put(fourthKey, Integer.valueOf(d));
    }

    public static void logConcat(String message, int number, String tag) {
        // The text is message followed directly by number, so ("count=", 3, tag) yields "count=3".
        zzea.zzf(tag, new StringBuilder(message).append(number).toString());
    }

    public static void logToTracker(String first, String second, String third, com.applovin.impl.sdk.t tracker, String tag) {
        // The three strings are joined without separators before being passed with the tag.
        tracker.a(tag, new StringBuilder(first).append(second).append(third).toString());
    }

    /**
     * The checks run in the order key, json, context, so when several are null the first in that
     * order is the one reported.
     */
    public static void requireNonNulls(String key, String keyName, JSONObject json, String jsonName, JsonContext context, String contextName) {
        NullChecks.checkParameterNotNull(key, keyName);
        NullChecks.checkParameterNotNull(json, jsonName);
        NullChecks.checkParameterNotNull(context, contextName);
    }

    public static void appendAndLog(StringBuilder sb, String first, String second, String tag) {
        // Appends onto the caller's builder, so the builder keeps the added text after the call
        // and logging the same builder again repeats it.
        sb.append(first);
        sb.append(second);
        AdPieLog.d(tag, sb.toString());
    }

    /**
     * Uses the same 1..29 range as hashFor, so an id returned by idForHash always has a name; the
     * fallback 29 maps to "UNRECOGNIZABLE".
     */
    public static String keyName(int id) {
        switch (id) {
            case 1:
                return "ENABLE_RAW_PROP_FULL";
            case 2:
                return "ALLOW_NON_ORGANIC_OVERRIDE_PROP";
            case 3:
                return "ENABLE_RAW_DATA_PROP";
            case 4:
                return "USE_HTTP_PROP";
            case 5:
                return "MEDIATED_VIA_PROP";
            case 6:
                return "API_PARAMS";
            case 7:
                return "KEEP_DEPENDENCIES_PROP";
            case 8:
                return "OVERRIDE_IMAGE_LOAD";
            case 9:
                return "FEATURE_FORCE_CLICK_ON_APP";
            case 10:
                return "HOST_NAME";
            case 11:
                return "SET_GUEH";
            case 12:
                return "USE_ONLINE_TEMPLATE";
            case 13:
                return "ENABLE_HORIZONTAL_SCROLL_PROP";
            case 14:
                return "INIT_ACTIONS";
            case 15:
                return "UNIFIED_ID";
            case 16:
                return "EVENTS_MANAGER_ENABLE";
            case 17:
                return "EVENTS_MANAGER_MAX_QUEUE_SIZE";
            case 18:
                return "HIDE_SCROLLING_BARS";
            case 19:
                return "ALLOW_FILE_ACCESS";
            case 20:
                return "DISABLE_LOCATION_COLLECTION";
            case 21:
                return "CCPA_DNS";
            case 22:
                return "KEEP_VIEW_ID";
            case 23:
                return "SET_FETCH_POLICY";
            case 24:
                return "DETAILED_ERROR_CODES";
            case 25:
                return "AUTO_COLLAPSE_ON_ERROR";
            case 26:
                return "VISIBLE_CHECK_HIDDEN_WIDGET";
            case 27:
                return "ENABLE_OMSDK";
            case 28:
                return "ENABLE_STORIES";
            case 29:
                return "UNRECOGNIZABLE";
            default:
                throw null;
        }
    }

    /**
     * Rejects zero; otherwise shifts down by one, so 8 gives 7 and the ids 1..29 map to 0..28.
     */
    public static int minusOne(int a) {
        if (a != 0) {
            return a - 1;
        }
        throw null;
    }

    /**
     * Returns the first {@code count} entries of {@link #ids}.
     */
    public static int[] copyIds(int count) {
        // A negative count raises NegativeArraySizeException here, before any copy.
        int[] result = new int[count];
        // A count above 29 exceeds ids and raises ArrayIndexOutOfBoundsException; the returned
        // array is newly allocated, so changing it leaves ids intact.
        System.arraycopy(ids, 0, result, 0, count);
        return result;
    }

    @Override
    public void apply(Div2View div2View) {
        // Reads the context from div2View, so a null view raises NullPointerException.
        new Space(div2View.getContext());
    }

    @Override
    public void accept(Object obj) {
        // The cast means any argument that is not a Throwable raises ClassCastException before the
        // call.
        InAppMessageStreamManager.x((Throwable) obj);
    }
}
