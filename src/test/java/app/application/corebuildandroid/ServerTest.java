package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.List;

import app.application.corebuildandroid.netutils.xAPI;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.xData;

/** Round trips of xAPI against the replacement server, made the way the app makes them. */
public class ServerTest extends AppTestBase {

    /** One xAPI call with the given key/value parameters; waits for the listener's result. */
    private static TaskResult call(String action, String... keyvalues) {
        TaskResult[] result = new TaskResult[1];
        xAPI xapi = new xAPI(RuntimeEnvironment.getApplication(), action, false, response -> result[0] = response);
        for (int i = 0; i < keyvalues.length; i += 2) {
            xapi.add(keyvalues[i], keyvalues[i + 1]);
        }
        xapi.addToRequestQueue();
        waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void aScreenFetchedByItsActionHasItsArgsFilledIn() throws Exception {
        // as the modal's load option sends it: the action, then "arg1"
        TaskResult result = call("modaldemo", "arg1", "Opened from the test");

        assertTrue(result.isSuccess());
        JSONObject screen = (JSONObject) result.getData();
        assertEquals("Opened from the test", screen.getJSONArray("celllist").getJSONObject(1).getString("text"));
    }

    @Test
    public void theKeyOfARegisteredDeviceIsSentOnTheNextCall() throws Exception {
        TaskResult registered = call("deviceregister", "platform", "android");
        String key = ((JSONObject) registered.getData()).getString("devicekey");
        assertFalse(key.isEmpty());
        // homeactivity keeps the key the same way
        xData.getInstance().saveSetting(xData.KEY_DEVICE, key);

        assertTrue(call("trackaction", "activity", "opened", "data", "home").isSuccess());
        List<String> log = Files.readAllLines(server.getDataDir().resolve("trackaction.log"));
        assertEquals(key, new JSONObject(log.get(log.size() - 1)).getString("devicekey"));
    }

    @Test
    public void anErrorReplyReachesTheListenerAsAFailedResult() {
        TaskResult result = call("nosuchscreen");

        assertFalse(result.isSuccess());
        assertEquals("no screen named nosuchscreen", result.getMessage());
    }
}
