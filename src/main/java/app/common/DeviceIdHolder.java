/*
 * Works out a device id once, when the class is first loaded, and keeps it in the static deviceId
 * field. It reads the id saved under "SP_DEVICE_ID" in the shared MMKV store. If nothing is saved,
 * it takes the Android id, replaces values starting with "000000" or "ffffff" by a random id, and
 * saves the result so later launches reuse it. CoroutineLauncher.mmkv must be set before the first
 * access, or class initialization throws.
 */
package app.common;

import android.provider.Settings;

import common.CoroutineLauncher;

import com.ralsatia.qz.app.MyApp;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceIdHolder {
   public static final DeviceIdHolder INSTANCE = new DeviceIdHolder();
   public static final String deviceId;

   static {
      MMKV mmkv = CoroutineLauncher.mmkv;
      if (mmkv == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mmkv");
         throw null;
      }

      // String.valueOf turns a null result into the text "null", so only a stored empty string,
      // which is also the default, leads to a new id.
      String id = String.valueOf(mmkv.decodeString("SP_DEVICE_ID", ""));
      if (id.length() == 0) {
         id = Settings.System.getString(MyApp.Companion.getInstance().getContentResolver(), "android_id");
         Intrinsics.checkNotNullExpressionValue(id, "getString(MyApp.instance…ttings.Secure.ANDROID_ID)");
         // Placeholder Android ids are replaced by a random UUID plus the current time
         if (StringsKt.startsWith(id, "000000", false) || StringsKt.startsWith(id, "ffffff", false)) {
            UUID uuid = UUID.randomUUID();
            long currentTimeMillis = System.currentTimeMillis();
            // The result is the UUID text followed directly by the millisecond count, with no
            // separator between them.
            id = "" + uuid + currentTimeMillis;
         }

         MMKV store = CoroutineLauncher.mmkv;
         if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mmkv");
            throw null;
         }

         // Written only on this branch, so once an id is stored, every later load returns it
         // unchanged.
         store.encode("SP_DEVICE_ID", id);
      }

      deviceId = id;
   }
}
