package air.com.bestescapegames.escapefearhouse2pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    // The launcher's intent starts AppEntry; with no runtime it offers the install, whose
    // string resources are named by hidden strings, so the offer stops at resource id 0.
    @Test
    public void launcherStartsAppEntryWhichOffersRuntimeInstall()
    {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next line would
        // then throw a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AppEntry.class.getName(), intent.getComponent().getClassName());

        try
        {
            Robolectric.buildActivity(AppEntry.class, intent).setup();
            // fail throws an AssertionError, which the catch below does not take, so the test
            // fails.
            fail("AppEntry started without a runtime");
        }
        catch (Resources.NotFoundException e)
        {
            // The exact text ties the failure to id 0, so a missing resource with any other id
            // still fails the test.
            assertEquals("String resource ID #0x0", e.getMessage());
        }
    }
}
