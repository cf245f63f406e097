package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.application.corebuildandroid.databinding.FragmentModalBinding;
import app.application.corebuildandroid.databinding.FragmentXapiimagelistBinding;
import app.application.corebuildandroid.databinding.HomeActivityBinding;
import app.application.corebuildandroid.databinding.RowMoreAdapterBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void inflatedBindingsHaveEachFieldOnTheViewOfItsId() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());

        assertFieldsSet(HomeActivityBinding.inflate(inflater));                          // activity, two includes
        assertFieldsSet(FragmentXapiimagelistBinding.inflate(inflater, parent, false)); // fragment with an include
        assertFieldsSet(FragmentModalBinding.inflate(inflater, parent, false));         // fragment
        assertFieldsSet(RowMoreAdapterBinding.inflate(inflater, parent, false));        // adapter row
    }

    /**
     * Every public field of the binding holds a view of its layout whose id is the field's name in
     * snake case (an include's field: the binding of the included layout, checked the same way).
     * The root may carry any id: an include gives it its own.
     */
    private static void assertFieldsSet(ViewDataBinding binding) throws Exception {
        View root = binding.getRoot();
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) continue;
            Object value = field.get(binding);
            assertNotNull(field.getName(), value);
            View view = value instanceof ViewDataBinding ? ((ViewDataBinding) value).getRoot() : (View) value;
            if (value instanceof ViewDataBinding) assertFieldsSet((ViewDataBinding) value);
            // a root that is included takes the id of its include tag
            if (view == root) continue;
            assertEquals(field.getName(), camelcase(root.getResources().getResourceEntryName(view.getId())));
            assertTrue(field.getName(), root.findViewById(view.getId()) == view);
        }
    }

    private static String camelcase(String id) {
        StringBuilder name = new StringBuilder();
        boolean upper = false;
        for (char c : id.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }
}
