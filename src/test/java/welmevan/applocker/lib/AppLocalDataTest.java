package welmevan.applocker.lib;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLocalDataTest {
    @Test
    public void storedValueIsReadBackByANewInstanceAndAMissingKeyIsEmpty() {
        new AppLocalData(RuntimeEnvironment.getApplication()).SaveData("PINCODE", "1234");
        AppLocalData again = new AppLocalData(RuntimeEnvironment.getApplication());
        assertEquals("1234", again.getData("PINCODE"));
        assertEquals("", again.getData("never-saved"));
    }
}
