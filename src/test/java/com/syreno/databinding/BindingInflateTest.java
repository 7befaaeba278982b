/*
 * Runs under Robolectric, turns each field of R.layout into a binding class name in this test's
 * package, and calls that class's static inflate(LayoutInflater) and then getRoot() by reflection.
 * Layouts with no such class are skipped. Other failures are collected rather than thrown, so one
 * run reports every broken binding, and the test fails if none were checked or any failed.
 */
package com.syreno.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syreno.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every generated view binding through its static inflate(LayoutInflater), so that a
 * layout lacking a bound view, or declaring it with the wrong type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Cloning the inflater onto a ContextThemeWrapper with R.style.AppTheme makes theme
        // attributes in the layouts resolve against that style.
        LayoutInflater inflater = LayoutInflater.from(activity)
                .cloneInContext(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        // Each binding class is named after its layout: some_layout -> SomeLayoutBinding.
        for (Field layout : R.layout.class.getFields()) {
            Class<?> binding;
            try {
                binding = Class.forName(BindingInflateTest.class.getPackage().getName() + "."
                        + bindingName(layout.getName()));
            } catch (ClassNotFoundException notABindingLayout) {
                continue;
            }
            checked++;
            try {
                Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = (View) binding.getMethod("getRoot").invoke(bound);
                if (root == null) {
                    failures.add(binding.getSimpleName() + ": getRoot() is null");
                }
            } catch (InvocationTargetException e) {
                // Exceptions thrown inside inflate or getRoot arrive wrapped, so the cause is
                // reported instead of the wrapper.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            } catch (ReflectiveOperationException | RuntimeException e) {
                failures.add(binding.getSimpleName() + ": " + e);
            }
        }
        // Without this, a name or package mismatch that finds no class at all would let the test
        // pass with nothing checked.
        assertTrue("no binding classes found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Converts snake_case to PascalCase and appends Binding, so activity_main_list gives
     * ActivityMainListBinding. Empty parts from doubled or leading underscores are dropped, so
     * a__b gives ABBinding.
     */
    private static String bindingName(String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }
}
