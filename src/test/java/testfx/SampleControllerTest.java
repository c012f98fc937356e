/*
 * Drives the sample window through TestFX's robot and reads the results back from the #label and
 * #display nodes. The checks cover buttons that type when the pointer rests on them, click
 * handlers and the auto-cursor move. The string lookups find nodes by their shown text, so the
 * tests break if labels change.
 */
package testfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.MouseInfo;
import java.awt.Point;
import javafx.geometry.Point2D;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.stage.Stage;
import org.junit.Test;
import org.testfx.framework.junit.ApplicationTest;
import org.testfx.robot.Motion;

public class SampleControllerTest extends ApplicationTest {

    @Override
    public void start(Stage stage) throws Exception {
        new TestFX().start(stage);
    }

    @Test
    public void clickMeSaysHelloWorld() {
        clickOn("Click Me!");
        assertEquals("Hello World!", lookup("#label").queryLabeled().getText());
    }

    @Test
    public void clickPutsClickedInDisplay() {
        clickOn("Click");
        assertEquals("Clicked", lookup("#display").queryTextInputControl().getText());
    }

    @Test
    public void clickReportsItsX() {
        // The pointer goes straight to 5 pixels right of and 5 pixels below the button's top-left
        // corner, so the reported x is expected to start with 5.0.
        moveTo(lookup("Click here").query(), Pos.TOP_LEFT, new Point2D(5, 5), Motion.DIRECT);
        clickOn();
        assertTrue(lookup("#label").queryLabeled().getText().startsWith("You clicked me!5.0 "));
    }

    @Test
    public void restingOnKeysTypesEachOnce() {
        moveTo("1");
        // 1300 ms is the rest that types a key in these tests; key "1" should be typed before the
        // pointer moves on to "2".
        sleep(1300);
        moveTo("2");
        sleep(1300);
        assertEquals("12", lookup("#display").queryTextInputControl().getText());
    }

    @Test
    public void lowercaseKeyTypesItsLetter() {
        // interact runs the relabel on the JavaFX thread, and the next lookup then finds the key
        // by its new text "a".
        interact(() -> lookup("1").queryButton().setText("a"));
        moveTo("a");
        sleep(1300);
        assertEquals("a", lookup("#display").queryTextInputControl().getText());
    }

    @Test
    public void leavingKeyEarlyTypesNothing() {
        Button key = lookup("1").queryButton();
        moveTo(key);
        // 300 ms is shorter than the 1300 ms rest that types a key, so leaving at this point
        // should type nothing.
        sleep(300);
        moveTo("Click Me!");
        sleep(1300);
        assertEquals("", lookup("#display").queryTextInputControl().getText());
        // The key's opacity should be back at exactly 1.0 after the pointer leaves.
        assertEquals(1.0, key.getOpacity(), 0);
    }

    @Test
    public void autoCursorEndsAt550By400() {
        clickOn("Auto Cursor");
        // MouseInfo gives the pointer position in AWT screen coordinates, not scene coordinates.
        assertEquals(new Point(550, 400), MouseInfo.getPointerInfo().getLocation());
    }
}
