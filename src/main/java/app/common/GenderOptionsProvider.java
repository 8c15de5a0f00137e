/*
 * Supplies the gender option map that VipResources.genderOptions builds lazily: the codes "1", "2"
 * and "0" map to display labels, and LinkedHashMap keeps that insertion order when the map is
 * iterated.
 */
package app.common;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class GenderOptionsProvider extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
   public static final GenderOptionsProvider INSTANCE = new GenderOptionsProvider();

   public GenderOptionsProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      AbstractMap options = new LinkedHashMap<>();
      options.put("1", "帅哥");
      options.put("2", "美女");
      options.put("0", "保密");
      return options;
   }
}
