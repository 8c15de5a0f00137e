/*
 * Maps server codes to drawable resource ids for the VIP and listing screens, and holds a lazily
 * built gender option map. Each getter is a standalone lookup with no shared state: a block type,
 * a rights entry, a flag or a VIP level goes in, and a resource id comes out. Codes with no match
 * fall back to a default: block_eye for blocks, rights_vip for rights, and R.color.transparent for
 * flags and levels.
 */
package app.common;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.VipRightsBean;

public final class VipResources {
   public static final VipResources INSTANCE;
   /**
    * Built by GenderOptionsProvider the first time its value is read, not when the class loads.
    */
   public static final kotlin.Lazy genderOptions;

   static {
      VipResources resources = new VipResources();
      INSTANCE = resources;
      genderOptions = kotlin.LazyKt.lazy(GenderOptionsProvider.INSTANCE);
   }

   /**
    * Example: "new" gives block_new and "star" gives block_collect; any other value, null
    * included, gives block_eye, because areEqual accepts null.
    */
   public static int getBlockIcon(String type) {
      int icon;
      if (kotlin.jvm.internal.Intrinsics.areEqual(type, "new")) {
         icon = R.drawable.block_new;
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, "star")) {
         icon = R.drawable.block_collect;
      } else {
         icon = R.drawable.block_eye;
      }

      return icon;
   }

   // A right counts as selected when its select value is "y"
   public static int getRightsIcon(VipRightsBean rights) {
      // rights must be non-null, or checkNotNullParameter throws; a null or unlisted code keeps
      // the rights_vip default.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rights, "rights");
      String code = rights.code;
      int icon = R.drawable.rights_vip;
      if (code != null) {
         CharSequence select;
         boolean hasSelect;
         boolean notEmpty;
         boolean selected;
         switch(code) {
         case "ad":
            // Each case runs the same test: select is non-null, non-empty and exactly "y". For
            // example "y" counts as selected, while null, "" and "Y" do not, because areEqual is
            // case-sensitive.
            select = rights.select;
            if (select != null) {
               hasSelect = true;
            } else {
               hasSelect = false;
            }

            if (!hasSelect || select.length() == 0) {
               notEmpty = false;
            } else {
               notEmpty = true;
            }

            if (notEmpty && kotlin.jvm.internal.Intrinsics.areEqual(select, "y")) {
               selected = true;
            } else {
               selected = false;
            }

            if (selected) {
               icon = R.drawable.rights_ad;
            } else {
               icon = R.drawable.rights_ad_un;
            }
            break;
         case "vip":
            select = rights.select;
            if (select != null) {
               hasSelect = true;
            } else {
               hasSelect = false;
            }

            if (!hasSelect || select.length() == 0) {
               notEmpty = false;
            } else {
               notEmpty = true;
            }

            if (notEmpty && kotlin.jvm.internal.Intrinsics.areEqual(select, "y")) {
               selected = true;
            } else {
               selected = false;
            }

            // The "vip" case differs from the others: when selected it keeps the rights_vip
            // default, and only when unselected does it switch to rights_vip_un.
            if (!selected) {
               icon = R.drawable.rights_vip_un;
            }
            break;
         case "comment":
            select = rights.select;
            if (select != null) {
               hasSelect = true;
            } else {
               hasSelect = false;
            }

            if (!hasSelect || select.length() == 0) {
               notEmpty = false;
            } else {
               notEmpty = true;
            }

            if (notEmpty && kotlin.jvm.internal.Intrinsics.areEqual(select, "y")) {
               selected = true;
            } else {
               selected = false;
            }

            if (selected) {
               icon = R.drawable.rights_msg;
            } else {
               icon = R.drawable.rights_msg_un;
            }
            break;
         case "game":
            select = rights.select;
            if (select != null) {
               hasSelect = true;
            } else {
               hasSelect = false;
            }

            if (!hasSelect || select.length() == 0) {
               notEmpty = false;
            } else {
               notEmpty = true;
            }

            if (notEmpty && kotlin.jvm.internal.Intrinsics.areEqual(select, "y")) {
               selected = true;
            } else {
               selected = false;
            }

            if (selected) {
               icon = R.drawable.high_game_ed;
            } else {
               icon = R.drawable.high_game_un;
            }
            break;
         case "dating":
            select = rights.select;
            if (select != null) {
               hasSelect = true;
            } else {
               hasSelect = false;
            }

            if (!hasSelect || select.length() == 0) {
               notEmpty = false;
            } else {
               notEmpty = true;
            }

            if (notEmpty && kotlin.jvm.internal.Intrinsics.areEqual(select, "y")) {
               selected = true;
            } else {
               selected = false;
            }

            if (selected) {
               icon = R.drawable.high_meet_ed;
            } else {
               icon = R.drawable.high_meet_un;
            }
            break;
         case "quick":
            select = rights.select;
            if (select != null) {
               hasSelect = true;
            } else {
               hasSelect = false;
            }

            if (!hasSelect || select.length() == 0) {
               notEmpty = false;
            } else {
               notEmpty = true;
            }

            if (notEmpty && kotlin.jvm.internal.Intrinsics.areEqual(select, "y")) {
               selected = true;
            } else {
               selected = false;
            }

            if (selected) {
               icon = R.drawable.rights_speed;
            } else {
               icon = R.drawable.rights_speed_un;
            }
            break;
         case "chat":
            select = rights.select;
            if (select != null) {
               hasSelect = true;
            } else {
               hasSelect = false;
            }

            if (!hasSelect || select.length() == 0) {
               notEmpty = false;
            } else {
               notEmpty = true;
            }

            if (notEmpty && kotlin.jvm.internal.Intrinsics.areEqual(select, "y")) {
               selected = true;
            } else {
               selected = false;
            }

            if (selected) {
               icon = R.drawable.high_chat_ed;
            } else {
               icon = R.drawable.high_chat_un;
            }
            break;
         // Unlisted codes keep rights_vip whether or not their select value is "y".
         default:
            break;
         }
      }

      return icon;
   }

   public static int getFlagIcon(String flag) {
      int icon = R.color.transparent;
      // flag must be non-null, since hashCode is called on it. Each hash branch then confirms the
      // text with equals, so a string whose hash matches but whose text differs keeps the
      // transparent default.
      int hash = flag.hashCode();
      if (hash != 103501) {
         if (hash != 108960) {
            if (hash == 3151468 && flag.equals("free")) {
               icon = R.drawable.ic_flag_free;
            }

            // Hashes that match none of the three branches return the transparent default here.
            return icon;
         }

         if (flag.equals("new")) {
            icon = R.drawable.ic_flag_new;
         }
      } else if (flag.equals("hot")) {
         icon = R.drawable.ic_flag_hot;
      }

      return icon;
   }

   /**
    * Levels 1, 3, 4, 5 and 10–13 have icons. Null, "2" or any other level gets a transparent color
    * resource, as getFlagIcon's unknown flags do.
    */
   public static int getVipIcon(String level) {
      // Null skips the switch and goes straight to the transparent fallback.
      if (level != null) {
         int hash = level.hashCode();
         // Each case confirms the exact text with equals before returning. A failed match breaks
         // out and reaches the fallback below, as an unlisted hash does.
         switch(hash) {
         case 49:
            if (level.equals("1")) {
               return R.drawable.vip_ty;
            }
            break;
         case 51:
            if (level.equals("3")) {
               return R.drawable.vip_yk;
            }
            break;
         case 52:
            if (level.equals("4")) {
               return R.drawable.vip_jk;
            }
            break;
         case 53:
            if (level.equals("5")) {
               return R.drawable.vip_nk;
            }
            break;
         case 1567:
            if (level.equals("10")) {
               return R.drawable.vip_zs;
            }
            break;
         case 1568:
            if (level.equals("11")) {
               return R.drawable.vip_yx;
            }
            break;
         case 1569:
            if (level.equals("12")) {
               return R.drawable.vip_yh;
            }
            break;
         case 1570:
            if (level.equals("13")) {
               return R.drawable.vip_zz;
            }
         }
      }

      // Reached for null, for hashes with no case, and for a matching hash whose equals check
      // fails.
      int icon = R.color.transparent;
      return icon;
   }
}
