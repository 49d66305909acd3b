/*
 * Declares a unit of work with a label and a timestamp, dispatched to a Runner.
 */
package actions;

import core.Runner;

public interface Task {

    String getLabel();

    void dispatch(Runner runner);

    long getTimestamp();
}
