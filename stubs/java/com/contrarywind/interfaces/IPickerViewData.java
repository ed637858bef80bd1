/*
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind), which no registry serves:
 * an item that a picker shows by its text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
