/*
 * Pairs a colour string, fixed at construction, with a selected flag that starts false and can be
 * changed freely.
 */
package flc.ast.bean;

public class FrameBean {
    private final String frameColor;
    private boolean selected;

    public FrameBean(String frameColor) {
        this.frameColor = frameColor;
    }

    public String getFrameColor() {
        return frameColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
