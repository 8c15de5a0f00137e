package app.dialog;

/** Size (sp) and colour of a dialog's texts. */
public class TextStyle {
    private int fontSize = 14;
    private int fontColor = 0xFF000000;

    public int getFontSize() { return fontSize; }
    public void setFontSize(int fontSize) { this.fontSize = fontSize; }
    public int getFontColor() { return fontColor; }
    public void setFontColor(int fontColor) { this.fontColor = fontColor; }
}
