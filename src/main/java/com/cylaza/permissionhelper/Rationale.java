package com.cylaza.permissionhelper;

/**
 * Given to rationale and prepare callbacks to continue or abandon the pending request.
 */
public interface Rationale {
    /**
     * Continue to request permissions
     */
    void resume();

    /**
     * Cancel request permissions
     */
    void cancel();
}
