/*
 * Calls the static three-argument inflate of every generated binding class in this package against
 * a real activity's LayoutInflater. It collects each failure instead of stopping at the first. The
 * classes are found by listing the compiled class directory next to ActivityPhoneBinding, keeping
 * file names that end in Binding.class and loading each one by name.
 */
package com.ralsatia.qz.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every binding class inflates its layout: each view it looks up is there, with its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesFromItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        // Locates the package's class directory through one known binding, so the scan works only
        // when the classes are loaded from a directory and not from a jar.
        File dir = new File(getClass().getResource("ActivityPhoneBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            count++;
            try {
                binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Guards against a scan that finds too few classes and would pass with nothing checked.
        // The message shows how many classes were found.
        assertTrue("bindings found: " + count, count > 100);
        // The joined failure list is the assertion message, so one run reports every broken
        // binding.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
