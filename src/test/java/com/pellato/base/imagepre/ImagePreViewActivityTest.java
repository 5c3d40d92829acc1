package com.pellato.base.imagepre;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pellato.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.UserManager;

/** L10: the image preview (for a logged-in user) opens at the chosen picture and shows its place in the set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePreViewActivityTest {

    @Test
    public void l10_previewOpensAtChosenImage() {
        UserManager user = UserManager.getInstance(RuntimeEnvironment.getApplication()); // the preview needs a login
        user.setUserId("u1");
        user.setToken("t1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImagePreViewActivity.class)
                .putStringArrayListExtra("imageUrl", new ArrayList<>(Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png")))
                .putExtra("imagePosition", 1);

        ImagePreViewActivity a = Robolectric.buildActivity(ImagePreViewActivity.class, i).setup().get();

        assertEquals("2/3", ((TextView) a.findViewById(R.id.title)).getText().toString());
    }
}
