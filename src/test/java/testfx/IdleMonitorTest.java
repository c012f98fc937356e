/*
 * Checks that the idle message appears on standard output only after the pointer stops moving. The
 * test captures output, moves the pointer for about twelve seconds, then rests and checks again.
 */
package testfx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javafx.stage.Stage;
import org.junit.Test;
import org.testfx.framework.junit.ApplicationTest;

public class IdleMonitorTest extends ApplicationTest {

    private static final String IDLE = "inactive time at end/break of loop : 10 secs";

    @Override
    public void start(Stage stage) throws Exception {
        new TestFX().start(stage);
    }

    @Test
    public void reportsTenSecondsWithoutMouseMovement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once, so the contains checks see the
        // output so far.
        System.setOut(new PrintStream(out, true));
        for (int i = 0; i < 12; i++) {
            // Even i goes to #label and odd i goes to the "Click here" node, so every one-second
            // step actually moves the pointer.
            moveTo(i % 2 == 0 ? "#label" : "Click here");
            sleep(1000);
        }
        assertFalse(out.toString().contains(IDLE));
        // 11.5 seconds of rest leaves a margin beyond the ten seconds the expected message
        // reports.
        sleep(11500);
        assertTrue(out.toString().contains(IDLE));
    }
}
