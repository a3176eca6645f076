/*
 * Stand-in for the channel's game SDK, which is not rebuilt here: the switches of its features.
 */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
    private final boolean[] switches;

    public FeatureSwitch(boolean... switches) {
        this.switches = switches;
    }
}
