// Stand-in for the FadeTransitionBuilder that JavaFX dropped after version 8: only the members
// SampleController calls, each setting the matching property of a real FadeTransition.
package javafx.animation;

import javafx.scene.Node;
import javafx.util.Duration;

public class FadeTransitionBuilder {
    private final FadeTransition transition = new FadeTransition();

    public static FadeTransitionBuilder create() {
        return new FadeTransitionBuilder();
    }

    public FadeTransitionBuilder duration(Duration duration) {
        transition.setDuration(duration);
        return this;
    }

    public FadeTransitionBuilder node(Node node) {
        transition.setNode(node);
        return this;
    }

    public FadeTransitionBuilder fromValue(double value) {
        transition.setFromValue(value);
        return this;
    }

    public FadeTransitionBuilder toValue(double value) {
        transition.setToValue(value);
        return this;
    }

    public FadeTransitionBuilder cycleCount(int count) {
        transition.setCycleCount(count);
        return this;
    }

    public FadeTransitionBuilder autoReverse(boolean autoReverse) {
        transition.setAutoReverse(autoReverse);
        return this;
    }

    /**
     * This stub hands back the same FadeTransition from every build call, and later setter calls
     * change it. The JavaFX builder creates a new FadeTransition on each build.
     */
    public FadeTransition build() {
        return transition;
    }
}
