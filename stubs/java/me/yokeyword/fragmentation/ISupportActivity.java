/*
 * Stand-in for Fragmentation's ISupportActivity: an activity hosting a Fragmentation fragment
 * stack (see SupportActivity).
 */
package me.yokeyword.fragmentation;

public interface ISupportActivity {
    /**
     * Back press that no fragment handled: pops the stack, or finishes with the last fragment.
     */
    void onBackPressedSupport();
}
