/*
 * Draws three integers as centred text rows, shown only in SCORE_GAME sessions. The public fields
 * firstLine, secondLine and thirdLine hold the values; setLines writes them and drawOverlay reads
 * them every frame, and they are 0 until set. tick is empty, so the rows change only through
 * setLines or direct field writes.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.hud;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u4e8bu4ef6u7ba1u7406.GameType;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.GameInfo;

public class TextLinesOverlay extends TextOverlayHud {
    public int secondLine;
    public int firstLine;
    public int thirdLine;

    @Override
    public boolean isEnabled() {
        // Visibility depends only on the session's game type; no config setting is read here.
        if (GameInfo.getInstance().session.getGameType() == GameType.SCORE_GAME) {
            return (0X67C93995^0X67C93994) != 0;
        } else {
            return (0X4D3DC1F6^0X4D3DC1F6) != 0;
        }
    }

    @Override
    public float getOffsetX() {
        return 9;
    }

    @Override
    public float getOffsetY() {
        return -38;
    }

    @Override
    public float getScaleX() {
        return 0.5f;
    }

    @Override
    public float getScaleY() {
        return 0.49852797F;
    }

    @Override
    public float getWidth() {
        return 38;
    }

    @Override
    public float getHeight() {
        return 36+(0X7F3D89AB^0X7F3D89A8);
    }

    @Override
    public void tick() {

    }

    @Override
    public String getLabel() {
        return BootstrapHelper.decryptString("");
    }

    @Override
    public void drawOverlay() {
        String line1 = BootstrapHelper.decryptString("")+firstLine+BootstrapHelper.decryptString("");
        // Subtracting a share of the string width from posX keeps each row centred on posX, so a
        // longer number shifts its row further left instead of growing rightward.
        int line1X = (int) posX - mc.field_71466_p.func_78256_a(line1)/(0X734B4F1B^0X734B4F19);
        mc.field_71466_p.func_78276_b(line1, line1X, (int) posY+(0X65F95965^0X65F95969), 0XDF808FA3^0X207F705C);
        String line2 = BootstrapHelper.decryptString("")+secondLine+BootstrapHelper.decryptString("");
        int line2X = (int) posX - mc.field_71466_p.func_78256_a(line2)/(0XDCBD3D69^0XDCBD3D6B);
        mc.field_71466_p.func_78276_b(line2, line2X, (int) posY+(0X48A7D507^0X48A7D512), 0X79607C43^0X869f83bc);
        String line3 = BootstrapHelper.decryptString("")+thirdLine+BootstrapHelper.decryptString("");
        int line3X = (int) posX - mc.field_71466_p.func_78256_a(line3)/(0XA7B50621^0XA7B50623);
        mc.field_71466_p.func_78276_b(line3, line3X, (int) posY+(0XA0B52125^0XA0B5213B), 0X5A547873^0Xa5ab878c);
    }
    /**
     * Arguments come in the order second, first, third, not the field order; swapping them puts
     * values on the wrong rows.
     */
    public void setLines(int secondValue, int firstValue, int thirdValue) {
        this.firstLine = firstValue;
        this.secondLine = secondValue;
        this.thirdLine = thirdValue;
    }
}
