/*
 * Holds a list entry's label, icon resource id and target Class, all fixed by the constructor and
 * read only through getters.
 */
package com.meltefen.grundigrokutvremotecontrol;

public class RemoteItem {
    private Class targetClass;
    private int iconResId;
    private String label;

    public RemoteItem(String label, int iconResId, Class targetClass) {
        this.targetClass = targetClass;
        this.iconResId = iconResId;
        this.label = label;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getLabel() {
        return label;
    }

    /**
     * -1 marks an item without an icon; RemoteItemAdapter hides its main image view for such
     * items.
     */
    public boolean hasIcon() {
        return iconResId != -1;
    }
}
