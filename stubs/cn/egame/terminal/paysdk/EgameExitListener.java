// Stand-in for the carrier's billing SDK, which can't be had here.
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
    void exit();

    void cancel();
}
