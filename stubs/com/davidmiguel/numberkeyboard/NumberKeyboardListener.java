// Stand-in for NumberKeyboard's listener (library not served here).
package com.davidmiguel.numberkeyboard;

public interface NumberKeyboardListener {
    void onNumberClicked(int number);

    void onLeftAuxButtonClicked();

    void onRightAuxButtonClicked();
}
