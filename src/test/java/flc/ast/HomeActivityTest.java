/*
 * Checks that the manifest's launcher intent starts HomeActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensHome() {
        assertEquals(HomeActivity.class, Launch.home().getClass());
    }
}
