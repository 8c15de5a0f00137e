/*
 * Keeps two history lists in the default MMKV store, under "history" and "movie_history", and the
 * isHistory flag chooses between them. load copies the stored string set into a new list. add
 * prepends an item to that list and writes the whole list back as a set. Because storage is a
 * HashSet, duplicate entries collapse and the order, including the prepend, is not kept once the
 * set is written.
 */
package app.common;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class HistoryStore {
   public static final HistoryStore instance = null;
   public static final MMKV store = MMKV.defaultMMKV();
   public static final String HISTORY_KEY = "history";
   public static final String MOVIE_HISTORY_KEY = "movie_history";

   public static final void add(String item, boolean isHistory) {
      List<String> list = load(isHistory);
      // Example: stored {"a","b"}, then add("a", …) gives the list [a, a, b], the set {a, b} and
      // still two saved entries, with no guaranteed first position.
      list.add(0, item);
      HashSet<String> set = new HashSet<>(list);
      MMKV mmkv = store;
      String key;
      if (isHistory) {
         key = HISTORY_KEY;
      } else {
         key = MOVIE_HISTORY_KEY;
      }

      mmkv.putStringSet(key, set);
   }

   /**
    * Returns a new mutable ArrayList on each call. With nothing stored, the emptySet default gives
    * an empty list, and the null branch covers a store that returns null anyway.
    */
   public static final List<String> load(boolean isHistory) {
      if (isHistory) {
         MMKV mmkv = store;
         String key = HISTORY_KEY;
         Set<String> emptySet = java.util.Collections.emptySet();
         Set<String> stringSet;
         List<String> list;
         if (mmkv.getStringSet(key, emptySet) == null) {
            list = new ArrayList<>();
         } else {
            stringSet = mmkv.getStringSet(key, emptySet);
            list = null;
            if (stringSet != null) {
               list = new ArrayList<>(stringSet);
            }

            kotlin.jvm.internal.Intrinsics.checkNotNull(list);
         }

         return list;
      } else {
         MMKV mmkv = store;
         String key = MOVIE_HISTORY_KEY;
         Set<String> emptySet = java.util.Collections.emptySet();
         Set<String> stringSet;
         List<String> list;
         if (mmkv.getStringSet(key, emptySet) == null) {
            list = new ArrayList<>();
         } else {
            stringSet = mmkv.getStringSet(key, emptySet);
            list = null;
            if (stringSet != null) {
               list = new ArrayList<>(stringSet);
            }

            kotlin.jvm.internal.Intrinsics.checkNotNull(list);
         }

         return list;
      }
   }
}
