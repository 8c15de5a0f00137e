/*
 * Holds stateless static helpers, each working only on its arguments. Lookup tables map small
 * 1-based indexes to network codes and names, to payment codes and messages, and to return URLs.
 * Option getters pass a fixed static key and a fallback to an owner's g. The rest are thin
 * wrappers for string building, offset character reads, provider entries and single-element
 * service iterators.
 */
package fd;

import android.content.res.TypedArray;
import android.util.Size;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONScanner;
import com.ralsatia.library_base.widget.view.IconView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import m.d0_2;
import m.g0_2;

import org.conscrypt.OpenSSLProvider;

import pe.w_2;

/**
 * Shared helper methods.
 */
@SuppressWarnings({"SuspiciousMethodCalls", "ResultOfMethodCallIgnored"})
public final class a_2 {
    // region bundle.
    public static boolean getNonNullBoolean(
            jd.b_2.a_2 source,
            int index,
            String paramName
    ) {
        // The lookup yields a boxed Boolean, which may be null.
        Boolean result = source.d(index);

        zb.i_2.d(result, paramName);

        // Unboxing throws NullPointerException if result is still null when it gets here.
        return result;
    }

    // endregion

    /**
     * Maps a 1-based network type index to its numeric network code.
     */
    public static int toNetworkTypeCode(int networkType) {
        // The mapping is not in order: for example 7 gives 12, 9 gives 3 and 16 gives -1. Any
        // index outside 1–16 reaches "throw null", which throws NullPointerException.
        switch (networkType) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 12;
            case 8:
                return 8;
            case 9:
                return 3;
            case 10:
                return 13;
            case 11:
                return 11;
            case 12:
                return 9;
            case 13:
                return 10;
            case 14:
                return 15;
            case 15:
                return 20;
            case 16:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Maps a 1-based network type index to its display name.
     */
    public static String networkTypeName(int networkType) {
        // Uses the same 1–16 indexes as toNetworkTypeCode, but several indexes share a name (5, 6
        // and 7 all give "telecom3G"), so a name can't be turned back into an index. Other values
        // throw NullPointerException.
        switch (networkType) {
            case 1:
                return "WIFI";
            case 2:
                return "unicom2G";
            case 3:
                return "mobile2G";
            case 4:
                return "telecom2G";
            case 5:
                return "telecom3G";
            case 6:
                return "telecom3G";
            case 7:
                return "telecom3G";
            case 8:
                return "unicom3G";
            case 9:
                return "unicom3G";
            case 10:
                return "LTE";
            case 11:
                return "IDEN";
            case 12:
                return "HSUPA";
            case 13:
                return "HSPA";
            case 14:
                return "HSPAP";
            case 15:
                return "5G";
            case 16:
                return "none";
            default:
                throw null;
        }
    }

    // An unknown value returns the four-letter text "null", not a null reference.
    public static String interpolatorName(int interpolator) {
        switch (interpolator) {
            case 1:
                return "EXPONENTIAL";
            case 2:
                return "LINEAR";
            default:
                return "null";
        }
    }

    // As with interpolatorName, an unmatched type gives the text "null" and does not throw.
    public static String messageTypeName(int messageType) {
        switch (messageType) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }

    @Nullable
    public static l.l_2 resolveLayout(g0_2 owner) {
        return owner.g(g0_2.i, null);
    }

    @Nullable
    public static d0_2.d_2 resolveDialogEvent(g0_2 owner) {
        return owner.g(g0_2.f, null);
    }


    @Nullable
    public static String getStringOption(q.c_2 owner, String fallback) {
        return owner.g(q.c_2.k, fallback);
    }

    @Nullable
    public static Size getSizeOption(m.q_2 owner) {
        return owner.g(m.q_2.d, null);
    }

    public static int getIntOption(m.q_2 owner, int fallback) {
        // The fallback is boxed for the call, and the result is cast and unboxed. A null result
        // therefore throws NullPointerException rather than falling back.
        return (Integer) owner.g(m.q_2.c, fallback);
    }

    // Only codes 1–6 are valid; any other code throws NullPointerException.
    public static String returnUrlForCode(int code) {
        switch (code) {
            case 1:
                return "none";
            case 2:
                return "js://wappay";
            case 3:
                return "js://update";
            case 4:
                return "loc:openweb";
            case 5:
                return "loc:setResult";
            case 6:
                return "loc:exit";
            default:
                throw null;
        }
    }

    // Takes the same 1–7 indexes that payCode produces, so an errno can be turned into a message
    // in two steps. For example, 6001 gives 3, which gives the user-cancelled message. The case
    // order has no effect, and values outside 1–7 throw.
    public static String resultMessage(int code) {
        switch (code) {
            case 7:
                return "支付结果确认中";
            case 2:
                return "系统繁忙，请稍后再试";
            case 3:
                return "用户取消";
            case 4:
                return "网络连接异常";
            case 5:
                return "参数错误";
            case 6:
                return "重复请求";
            case 1:
                return "处理成功";
            default:
                throw null;
        }
    }

    // This is the inverse of payCode for indexes 1–7, so payCodeForAction(payCode(x)) returns x
    // for each of the seven listed codes. For example, 3 gives 6001, and 6001 gives back 3.
    public static int payCodeForAction(int action) {
        switch (action) {
            case 1:
                return 9000;
            case 2:
                return 4000;
            case 3:
                return 6001;
            case 4:
                return 6002;
            case 5:
                return 4001;
            case 6:
                return 5000;
            case 7:
                return 8000;
            default:
                throw null;
        }
    }

    // Returns true only for 4 and 6; every other value, including 0 and negatives, gives false.
    public static final boolean isRetryable(int code) {
        return code == 6 || code == 4;
    }


    public static long getLongValue(t6.k_2 owner) {
        // Throws ClassCastException if the owner is not a t6.m_2.
        return ((t6.m_2) owner).b();
    }

    public static void putAllIntEntries(
            int arg0,
            HashMap map,
            String key0,
            int arg1,
            String key1,
            int arg2,
            String key2,
            int arg3,
            String key3
    ) {
        // The values are boxed and put in this order, so if keys repeat the later value replaces
        // the earlier one; for example, key0 equal to key3 keeps arg3.
        map.put(key0, Integer.valueOf(arg0));
        map.put(key1, Integer.valueOf(arg1));
        map.put(key2, Integer.valueOf(arg2));
        map.put(key3, Integer.valueOf(arg3));
    }

    public static char scannerCharAt(int index, int offset, int charAt2, JSONScanner owner) {
        // The three ints are summed before the read, and a sum that passes the int range wraps
        // around.
        return owner.charAt(index + offset + charAt2);
    }

    public static float scaleOffset(float left, float right, float paddingHorizontal, float start) {
        // For example, left 10, right 4, paddingHorizontal 0.5 and start 2 give (6 × 0.5) + 2 = 5.
        return ((left - right) * paddingHorizontal) + start;
    }

    public static int[] createIntArray() {
        return l.o_2.g(16);
    }

    // Any errno not listed falls to 2. Through payCodeForAction, 2 becomes 4000, so an unknown
    // errno comes back as 4000, not as itself.
    public static int payCode(int errno) {
        switch (errno) {
            case 4001:
                return 5;
            case 5000:
                return 6;
            case 6001:
                return 3;
            case 6002:
                return 4;
            case 8000:
                return 7;
            case 9000:
                return 1;
            default:
                return 2;
        }
    }

    // Wraps one handler in a fixed-size list, so the iterator yields exactly one element and its
    // remove is unsupported. Any Throwable raised while building it is rethrown as
    // ServiceConfigurationError, with the same message and cause, the error type ServiceLoader
    // iteration uses.
    public static Iterator loadPreHandlers() {
        try {
            return Arrays.asList((w_2) new AndroidExceptionPreHandler())
                    .iterator();
        } catch (final Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    // Same pattern as loadPreHandlers, for a single dispatcher factory.
    public static Iterator loadDispatchers() {
        try {
            return Arrays.asList((te.i_2) new AndroidDispatcherFactory())
                    .iterator();
        } catch (final Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }


    // The same offset sum as scannerCharAt, with the same int wraparound, read from a
    // JSONLexerBase.
    public static char lexerCharAt(int index, int offset, int charAt2, JSONLexerBase owner) {
        return owner.charAt(index + offset + charAt2);
    }

    public static String concat3(String subject, String subjectLine, String search) {
        // Java string concatenation writes a null argument as the text "null" instead of throwing.
        return subject + subjectLine + search;
    }

    public static StringBuilder joinThree(String left, String delimiter, String newLeft) {
        StringBuilder stringBuilder =
                new StringBuilder().append(left).append(delimiter).append(newLeft);
        return stringBuilder;
    }

    // The caller's builder is changed in place, and the returned text includes everything it held
    // before the class name.
    public static String appendClassName(Class clazz, StringBuilder stringBuilder) {
        stringBuilder.append(clazz.getName());
        return stringBuilder.toString();
    }

    public static StringBuilder putTwoEntries(
            OpenSSLProvider owner, String key1, String newName1, String key2, String newName2
    ) {
        // Both entries go into the provider in order, so a second key equal to the first replaces
        // the first value.
        owner.put(key1, newName1);
        owner.put(key2, newName2);
        // The returned builder is new and empty and takes nothing from the arguments; appendAndPut
        // can fill it for a further entry.
        return new StringBuilder();
    }

    public static StringBuilder buildMessage(String name, int type, String message) {
        // The int is appended as decimal digits; for example, ("id", 3, "x") gives "id3x".
        return new StringBuilder().append(name).append(type).append(message);
    }

    public static zb.u_2 validateView(IconView iconView, String message) {
        zb.i_2.d(iconView, message);
        return new zb.u_2();
    }

    public static void addColor(
            TypedArray owner, int styleable, int index, java.util.ArrayList<Integer> target
    ) {
        // TypedArray.getColor treats its second argument as the default color for when the
        // attribute at the first index is undefined. The parameter named index is therefore the
        // fallback color.
        target.add(
                Integer.valueOf(owner.getColor(styleable, index))
        );
    }

    public static void appendAndPut(
            StringBuilder builder, String selfPkg, String className, OpenSSLProvider owner, String name
    ) {
        builder.append(selfPkg);
        builder.append(className);
        // The stored value is the builder's whole content, including any text it held before these
        // two appends.
        owner.put(name, builder.toString());
    }
}
