/*
 * A JavaFX controller that reacts to button and mouse events. Hovering a button fades it for one
 * second and then uses an AWT Robot to type the button's first character into the display field;
 * leaving the button stops the fade and restores full opacity. A daemon thread started in
 * initialize runs a task that counts seconds without mouse movement, using the isMouseActive flag
 * that onMouseMoment sets and the task clears. autoCursor moves the pointer around a rectangle.
 */
package testfx;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.animation.FadeTransition;
import javafx.animation.FadeTransitionBuilder;
import javafx.animation.ScaleTransition;
import javafx.concurrent.Task;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.util.Duration;

/**
 * FXML Controller class
 *
 */
public class SampleController implements Initializable {
    
    public ContextMenu cm;
    public MenuItem menuItem;
    
     /**
      * Created once in the constructor and reused by every fade-finished handler; a creation
      * failure is only logged.
      */
     public Robot robot;
     public ScaleTransition scaleTransition;
     /**
      * Holds the latest fade so handleMouseExited can stop it; each mouse entry replaces it with a
      * new transition.
      */
     public FadeTransition fadeTransition;
     
    public SampleController() {
        try {
            robot = new Robot();
        } catch (AWTException ex) {
            Logger.getLogger(SampleController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Written on the FX thread by onMouseMoment, and read and reset once per second by the
     * background task.
     */
    public boolean isMouseActive = false;
    
    @FXML
    public Label label;
    
    public TextField display;

    
    @FXML
    private void handleButtonAction(ActionEvent event) {
        System.out.println("You clicked me!");
        label.setText("Hello World!");
    }
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Daemon status keeps this endless thread from holding the JVM open after the UI exits.
        daemonThread.setDaemon(true);
        daemonThread.start();
    }    
    
    @FXML
    public void onButtonClick(ActionEvent event){
        display.setText("Clicked");
    }
    
   
    @FXML
    private void handleMouseEvent(MouseEvent event) {
        System.out.println("You clicked me!" + event.getX() + " " + event.getTarget());
        label.setText("You clicked me!" + event.getX() + " " + event.getTarget());
    }
    
    @FXML
    private void handleMouseEntered(MouseEvent event) {
        System.out.println("Mouse over the button!");
         Button button = (Button) event.getSource();
            
         fadeTransition = FadeTransitionBuilder.create()
        .duration(Duration.seconds(1))
        .node(button)
        .fromValue(3.0)
        .toValue(0.5)
        .cycleCount(1)
        .autoReverse(false)
        .build();
         // The finish handler set just below still fires, because the one-second animation cannot
         // complete within this same FX-thread call.
         fadeTransition.playFromStart();
        // once the fade ends, type the button's first character into the display field
        fadeTransition.setOnFinished(new EventHandler<ActionEvent>(){
         public void handle(ActionEvent event){
             button.getChildrenUnmodifiable();
            String s = button.getText();
            System.out.println(s);
            System.out.println("Time OUT ! ");
            // Focus moves first so the synthesized key events reach the display field.
            display.requestFocus();
            // keyPress takes a key code, so the button's first character is mapped to its key
            // code; an empty button text throws.
            int keyCode = KeyEvent.getExtendedKeyCodeForChar(s.charAt(0));
            robot.keyPress(keyCode);
            robot.keyRelease(keyCode);

        }
        });
    }
    
    @FXML
    private void handleMouseExited(MouseEvent event){
        Node node = (Node)event.getSource();
        System.out.println("Mouse exited the button!");
        // Stopping does not fire onFinished, so leaving within the second types nothing.
        fadeTransition.stop();
        // Stopping leaves the node at its partly faded opacity, so it is reset here.
        node.setOpacity(1.0);                   
    }

    
    @FXML
    private void onMouseMoment(MouseEvent event){
        isMouseActive = true;
    }
    
    
    Task<Integer> task = new Task<Integer>() {
		@Override protected Integer call() throws Exception {
			
			boolean infinite = true;
			// Cancellation only breaks the inner loop, so this outer loop starts a fresh idle
			// count each time.
			while(infinite) {
				// idle timeout 
				int inactiveTime = 0;
				
				// For example, movement detected at the 4-second check resets the count to 0, so
				// the message prints only after 10 consecutive idle checks.
				while(inactiveTime<10) { // counts seconds without mouse movement, reset on activity
					try {
						Thread.sleep(1000);
						
					} catch(InterruptedException ie) {
						if(isCancelled())  { // if the task is cancelled and handled properly
							updateMessage("Cancelled");
							break;
						}
					}
					inactiveTime += 1;
					
					if(isCancelled())  break;
					
					// Clearing the flag means only movement after this check counts toward the
					// next reset.
					if(isMouseActive) {
						inactiveTime = 0;
						isMouseActive = false;
					}
				}
				System.out.println("inactive time at end/break of loop : "+inactiveTime+" secs");
			}		
				return 0;
		}
	};

        /**
         * Built when the controller is constructed, but started only in initialize.
         */
        Thread daemonThread = new Thread(task);
	
        @FXML
        private void autoCursor(ActionEvent event){
            try {
                Robot moveCursor = new Robot();
                // The pointer visits the corners of a 200 by 200 screen rectangle, pausing 1
                // second between moves; these pauses block the FX thread for about 3 seconds.
                moveCursor.mouseMove(550, 200);
                moveCursor.delay(1000);
                moveCursor.mouseMove(750, 200);
                moveCursor.delay(1000);
                moveCursor.mouseMove(750, 400);
                moveCursor.delay(1000);
                moveCursor.mouseMove(550, 400);
            } catch (AWTException | SecurityException e) {
                Logger.getLogger(SampleController.class.getName()).log(Level.SEVERE, null, e);
            }
           
        }
}
