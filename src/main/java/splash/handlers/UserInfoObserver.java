package splash.handlers;

import androidx.lifecycle.Observer;

import app.text.AndroidUtils;
import com.ralsatia.qz.app.MyApp;
import com.ralsatia.qz.bean.UserInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoObserver implements Observer {
    public static final UserInfoObserver INSTANCE = new UserInfoObserver();

    // 只有一个窗口时取第0个窗口的manifest，再通知时间线变化
    public static void notifyTimelineChanged(z4.e0_2.a_2 listener, z4.k0_2 timeline, int reason) {
        listener.onTimelineChanged(timeline, timeline.p() == 1 ? timeline.n(0, new z4.k0_2.c_2()).c : null, reason);
    }

    // nonNullFlag为0时抛出参数为空的异常
    public static void throwIfParameterNull(int nonNullFlag, String paramName) {
        if (nonNullFlag == 0) {
            NullPointerException e = new NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(paramName));
            Intrinsics.sanitizeStackTrace(e, Intrinsics.class.getName());
            throw e;
        }
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    // nonNullFlag为0时抛出表达式为空的异常
    public static void throwIfExpressionNull(int nonNullFlag, String expression) {
        if (nonNullFlag == 0) {
            NullPointerException e = new NullPointerException(AndroidUtils.concat(expression, " must not be null"));
            Intrinsics.sanitizeStackTrace(e, Intrinsics.class.getName());
            throw e;
        }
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
        return "null";
    }

    @Override
    public final void onChanged(Object t) {
        UserInfoBean userInfoBean = (UserInfoBean) t;
        MyApp.companion.setUserInfo(userInfoBean);
    }
}
