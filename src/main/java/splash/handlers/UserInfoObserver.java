/*
 * Observer that hands each new user info value to the app-wide holder in MyApp, plus a few static
 * helpers over small integer kinds and strings. The kind helpers accept only 1 to 4; any other
 * value reaches throw null, which raises a NullPointerException.
 */
package splash.handlers;

import androidx.lifecycle.Observer;

import com.ralsatia.qz.app.MyApp;
import com.ralsatia.qz.bean.UserInfoBean;

public final class UserInfoObserver implements Observer {
    public static final UserInfoObserver INSTANCE = new UserInfoObserver();

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    // 类型2和4返回true，1和3返回false，其他值抛出异常
    public static boolean isEvenKind(int kind) {
        if (kind == 1) {
            return false;
        }
        if (kind == 2) {
            return true;
        }
        if (kind == 3) {
            return false;
        }
        if (kind != 4) {
            throw null;
        }
        return true;
    }

    // 类型3和4返回true，1和2返回false，其他值抛出异常
    public static boolean isKindThreeOrFour(int kind) {
        if (kind == 1) {
            return false;
        }
        if (kind == 2) {
            return false;
        }
        if (kind == 3) {
            return true;
        }
        if (kind != 4) {
            throw null;
        }
        return true;
    }

    /**
     * The offset is added to the string's hash before the multiply, in int arithmetic that wraps
     * on overflow. For example, a hash of 10 with offset 1 and multiplier 31 gives 341.
     */
    public static int combineHash(String text, int offset, int multiplier) {
        return (text.hashCode() + offset) * multiplier;
    }

    public static String kindName(int kind) {
        if (kind == 1) {
            return "SUPERTYPE";
        }
        if (kind == 2) {
            return "COMMON";
        }
        // Any kind other than 1 or 2 returns the four-letter string null, not a null reference.
        return "null";
    }

    @Override
    public final void onChanged(Object t) {
        UserInfoBean userInfoBean = (UserInfoBean) t;
        MyApp.companion.setUserInfo(userInfoBean);
    }
}
