// Stand-in for FlycoDialog (com.flyco.dialog), not served by any registry: called when a dialog button is clicked.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
