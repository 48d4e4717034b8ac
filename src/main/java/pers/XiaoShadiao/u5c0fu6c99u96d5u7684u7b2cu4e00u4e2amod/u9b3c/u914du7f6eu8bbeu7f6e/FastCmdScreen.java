/*
 * Edits a list of JSON menus in which each menu is an object whose first entry maps the menu name
 * to eight numbered pairs of strings, shown as a left and a right column of text fields plus a
 * name field. The constructor parses the stored menu array into `menus`; the setup method builds
 * the fields and buttons and loads `menus[index]` into them. Every button press first writes the
 * fields back into `menus[index]`, then moves `index` or changes the list, and reloads the fields.
 * On close the fields are written back once more and the whole list is saved as pretty-printed
 * JSON, after which the config is reloaded. Code that reads the fields depends on the order of
 * `textFields`.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u914du7f6eu8bbeu7f6e;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.lwjgl.input.Keyboard;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.idk.DrawHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5febu6377u952e.KeyBindings;

public class FastCmdScreen extends GuiScreen {
    public int lastMouseX;
    public int lastMouseY;
    /**
     * Counts down by one per draw call from 20 to 0 and drives the slide-in of the header icon and
     * title.
     */
    public int animationTicks = 20;
    /**
     * Cycles through 0 to 9, resetting when it reaches 10.
     */
    public int tickCounter = 0;
    public Map<Integer, String> idToText = new HashMap<>();
    /**
     * Position in `menus` of the menu shown in the fields; the button enabled states keep it in
     * [0, menus.size()).
     */
    public int index;
    /**
     * Each element is expected to hold at least one entry whose value is an object of pair
     * objects; `loadCurrentMenu` reads only the first entry.
     */
    public List<JsonObject> menus = new ArrayList<>();
    private GuiScreen parentScreen;
    private float marginX;
    private float marginY;
    private GuiTextField leftField1;
    private GuiTextField leftField2;
    private GuiTextField leftField3;
    private GuiTextField leftField4;
    private GuiTextField leftField5;
    private GuiTextField leftField6;
    private GuiTextField leftField7;
    private GuiTextField leftField8;
    private GuiTextField rightField1;
    private GuiTextField rightField2;
    private GuiTextField rightField3;
    private GuiTextField rightField4;
    private GuiTextField rightField5;
    private GuiTextField rightField6;
    private GuiTextField rightField7;
    private GuiTextField rightField8;
    private GuiTextField nameField;
    // Indices 0-7: left column, 8-15: right column, 16: name field
    private List<GuiTextField> textFields = new ArrayList<>();
    private GuiButton deleteButton;
    private GuiButton previousButton;
    private GuiButton nextButton;

    public FastCmdScreen(GuiScreen screen) {
        parentScreen = screen;
        // Reads the menu array once, when the screen is constructed; edits stay in `menus` until
        // the close handler writes them back.
        new JsonParser().parse(Configu7ba1u7406.getFastCmdMenu()).getAsJsonArray().forEach(element -> menus.add(element.getAsJsonObject()));
    }

    @Override
    public void func_73876_c() {
        // Wraps so the value stays within 0 to 9.
        tickCounter++;
        if (tickCounter >= 10) {
            tickCounter = 0;
        }
        textFields.forEach(GuiTextField::func_146178_a);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Writes the fields back into the current menu before `index` or the list changes, so
        // edits survive moving between menus; right field i+7 and left field i-1 give pair number
        // i.
        JsonObject menu = new JsonObject();
        JsonObject pairs = new JsonObject();
        for (final int i : new int[]{1, 2, 3, 4, 5, 6, 7, 8}) {
            final JsonObject pair = new JsonObject();
            pair.addProperty(BootstrapHelper.decrypt(""), textFields.get(i + 7).func_146179_b());
            pair.addProperty(BootstrapHelper.decrypt(""), textFields.get(i - 1).func_146179_b());
            pairs.add(BootstrapHelper.decrypt("") + i, pair);
        }
        menu.add(nameField.func_146179_b(), pairs);
        menus.set(index, menu);

        switch (button.field_146127_k) {
            case 114514: {
                this.field_146297_k.func_147108_a(parentScreen);
                break;
            }
            case 1145145: {
                // Set before the add so that `index` points at the new default menu once it is
                // appended.
                index = menus.size();
                menus.add(createDefaultMenu());
                break;
            }
            case 1145144: {
                index++;
                break;
            }
            case 1145143: {
                index--;
                break;
            }
            case 1145142: {
                // Removing the last element leaves `index` equal to the new size, so it steps back
                // one: with 3 menus and index 2, removal leaves size 2 and index 1, while index 0
                // would stay 0.
                menus.remove(index);
                if (index == menus.size()) {
                    index--;
                }
                break;
            }
        }

        // The delete button is disabled when one menu is left, so this path never empties the
        // list; previous and next are disabled at the ends, which keeps `index` in range.
        deleteButton.field_146124_l = menus.size() != 1;
        previousButton.field_146124_l = index > 0;
        nextButton.field_146124_l = index + 1 < menus.size();


        // A menu that does not have the shape `loadCurrentMenu` expects is replaced with a default
        // menu and loaded again, so no exception leaves the screen.
        try {
            loadCurrentMenu();
        } catch (Exception e) {
            menus.set(index, createDefaultMenu());
            loadCurrentMenu();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // With width 400, the icon's x is 200 - 8 - 200 = -8 at animationTicks 20 and moves to 192
        // as the count reaches 0.
        DrawHelper.drawTexture(
                new ResourceLocation(BootstrapHelper.decrypt("")),
                (int) (this.field_146294_l / 2f - 8 - (this.field_146294_l / 2f) * (animationTicks / 20f)),
                10, 16, 16, 1
        );
        // With width 400, the title's x is 200 + 200·20/17 ≈ 435 at the start, off the right edge,
        // and it slides to 200.
        this.func_73732_a(
                this.field_146297_k.field_71466_p, BootstrapHelper.decrypt(""),
                (int) (this.field_146294_l / 2f + (this.field_146294_l / 2f) * (animationTicks / 17f)),
                28, -1
        );
        if (animationTicks > 0) {
            animationTicks--;
        }


        lastMouseX = mouseX;
        lastMouseY = mouseY;

        // Recomputed every frame so the panel follows the current screen size; the margin is 12%
        // of each dimension.
        marginX = this.field_146294_l * 0.12F;
        marginY = this.field_146295_m * 0.12F;

        DrawHelper.drawRect(
                marginX, marginY, this.field_146294_l - marginX, this.field_146295_m - marginY, 40, 40, 40, 255
        );
        // The buttons are drawn after the panel background but before the borders, so the borders
        // are painted over any part of a button that overlaps them.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        DrawHelper.drawRect(
                this.field_146294_l - marginX - 3, marginY, this.field_146294_l - marginX, this.field_146295_m - marginY, 0, 0, 0, 255
        );
        DrawHelper.drawRect(
                marginX, marginY, marginX + 3, this.field_146295_m - marginY, 0, 0, 0, 255
        );
        DrawHelper.drawRect(
                marginX, marginY, this.field_146294_l - marginX, marginY + this.field_146297_k.field_71466_p.field_78288_b + 6, 0, 0, 0, 255
        );
        DrawHelper.drawRect(
                marginX, this.field_146295_m - marginY - 6, this.field_146294_l - marginX, this.field_146295_m - marginY, 0, 0, 0, 255
        );

        // Each gradient fades from the opaque bar toward the middle: the top one is 4 pixels tall
        // and the bottom one is one font height plus 4 tall.
        DrawHelper.drawGradientRect(
                marginX, marginY + this.field_146297_k.field_71466_p.field_78288_b + 6, this.field_146294_l - marginX, marginY + this.field_146297_k.field_71466_p.field_78288_b + 10,
                new Color(0, 0, 0, 255).getRGB(), new Color(0, 0, 0, 0).getRGB()
        );
        DrawHelper.drawGradientRect(
                marginX, this.field_146295_m - marginY - 10 - this.field_146297_k.field_71466_p.field_78288_b, this.field_146294_l - marginX, this.field_146295_m - marginY - 6,
                new Color(0, 0, 0, 0).getRGB(), new Color(0, 0, 0, 255).getRGB()
        );
        textFields.forEach(GuiTextField::func_146194_f);
        this.func_73732_a(
                this.field_146297_k.field_71466_p, BootstrapHelper.decrypt(""),
                this.field_146294_l / 2, (int) (marginY + this.field_146297_k.field_71466_p.field_78288_b + 28), -1
        );
        int y = 105;
        // The labels start at y = 126 and step by 21 to 273, at fixed positions that do not use
        // marginY, unlike the fields.
        for (int i : new int[]{1, 2, 3, 4, 5, 6, 7, 8}) {
            this.field_146297_k.field_71466_p.func_78276_b(
                    BootstrapHelper.decrypt("") + i + BootstrapHelper.decrypt(""), (int) (marginX + 5), y += 21, -1
            );
        }
        // Shows a one-based page number next to the total menu count.
        this.func_73732_a(
                this.field_146297_k.field_71466_p, BootstrapHelper.decrypt("") + ((index + 1)) + BootstrapHelper.decrypt("") + menus.size(),
                (int) marginX + 100, this.field_146295_m - (int) marginY - 30, -1
        );
        this.func_73732_a(
                this.field_146297_k.field_71466_p, BootstrapHelper.decrypt(""),
                this.field_146294_l / 2 + 80, (int) (marginY + 210 + 15), -1
        );
        this.func_73732_a(
                this.field_146297_k.field_71466_p, BootstrapHelper.decrypt(""),
                this.field_146294_l / 2, (int) (marginY + 231 + 15), -1
        );
        this.func_73732_a(
                this.field_146297_k.field_71466_p, BootstrapHelper.decrypt("") + Keyboard.getKeyName(KeyBindings.fastCmdKey.func_151463_i()) + BootstrapHelper.decrypt(""),
                this.field_146294_l / 2, (int) (marginY + 252 + 15), -1
        );
    }

    @Override
    public void func_73866_w_() {
        // Turned off again in the close handler.
        Keyboard.enableRepeatEvents(true);
        marginX = this.field_146294_l * 0.12F;
        marginY = this.field_146295_m * 0.12F;
        this.field_146292_n.clear();

        int id = 0;
        // Each field pre-increments y, so with height 300 (marginY 36) the first field sits at 87
        // and the eighth at 234. With width 400 (marginX 48) the width is 132, so the left column
        // spans 68 to 200 and the right column starts at 200.
        int y = (int) (marginY + 30);
        int width = (int) (this.field_146294_l / 2 - (marginX + 20));

        leftField1 = new GuiTextField(id++, this.field_146289_q, (int) (marginX + 20), (y += 21), width, 20);
        leftField2 = new GuiTextField(id++, this.field_146289_q, (int) (marginX + 20), (y += 21), width, 20);

        leftField3 = new GuiTextField(id++, this.field_146289_q, (int) (marginX + 20), (y += 21), width, 20);
        leftField4 = new GuiTextField(id++, this.field_146289_q, (int) (marginX + 20), (y += 21), width, 20);
        leftField5 = new GuiTextField(id++, this.field_146289_q, (int) (marginX + 20), (y += 21), width, 20);
        leftField6 = new GuiTextField(id++, this.field_146289_q, (int) (marginX + 20), (y += 21), width, 20);

        leftField7 = new GuiTextField(id++, this.field_146289_q, (int) (marginX + 20), (y += 21), width, 20);
        leftField8 = new GuiTextField(id++, this.field_146289_q, (int) (marginX + 20), (y += 21), width, 20);

        // The right column restarts at the same y, so right field n lines up with left field n.
        // The name field then takes the next 21-pixel step below the eighth row.
        y = (int) (marginY + 30);
        rightField1 = new GuiTextField(id++, this.field_146289_q, this.field_146294_l / 2, (y += 21), width, 20);
        rightField2 = new GuiTextField(id++, this.field_146289_q, this.field_146294_l / 2, (y += 21), width, 20);
        rightField3 = new GuiTextField(id++, this.field_146289_q, this.field_146294_l / 2, (y += 21), width, 20);
        rightField4 = new GuiTextField(id++, this.field_146289_q, this.field_146294_l / 2, (y += 21), width, 20);
        rightField5 = new GuiTextField(id++, this.field_146289_q, this.field_146294_l / 2, (y += 21), width, 20);
        rightField6 = new GuiTextField(id++, this.field_146289_q, this.field_146294_l / 2, (y += 21), width, 20);
        rightField7 = new GuiTextField(id++, this.field_146289_q, this.field_146294_l / 2, (y += 21), width, 20);
        rightField8 = new GuiTextField(id++, this.field_146289_q, this.field_146294_l / 2, (y += 21), width, 20);
        nameField = new GuiTextField(id++, this.field_146289_q, this.field_146294_l / 2 - 50, (y += 21), 100, 20);

        // Cleared before refilling, because setup can run again on the same screen object and
        // would otherwise append a second set of 17 fields.
        textFields.clear();
        textFields.addAll(Arrays.asList(
                leftField1,
                leftField2,
                leftField3,
                leftField4,
                leftField5,
                leftField6,
                leftField7,
                leftField8,
                rightField1,
                rightField2,
                rightField3,
                rightField4,
                rightField5,
                rightField6,
                rightField7,
                rightField8,
                nameField
        ));
        marginX = this.field_146294_l * 0.12F;
        marginY = this.field_146295_m * 0.12F;
        deleteButton = new GuiButton(1145142, (int) marginX + 5, this.field_146295_m - (int) marginY - 35, 20, 20, BootstrapHelper.decrypt(""));
        this.field_146292_n.add(deleteButton);
        previousButton = new GuiButton(1145143, (int) marginX + 25, this.field_146295_m - (int) marginY - 35, 20, 20, BootstrapHelper.decrypt(""));
        this.field_146292_n.add(previousButton);
        nextButton = new GuiButton(1145144, (int) marginX + 45, this.field_146295_m - (int) marginY - 35, 20, 20, BootstrapHelper.decrypt(""));
        this.field_146292_n.add(nextButton);
        this.field_146292_n.add(new GuiButton(1145145, (int) marginX + 65, this.field_146295_m - (int) marginY - 35, 20, 20, BootstrapHelper.decrypt("")));
        this.field_146292_n.add(new GuiButton(114514, this.field_146294_l / 2 - 50, this.field_146295_m - 30, 100, 20, BootstrapHelper.decrypt("")));

        // The screen opens on the first menu, so previous starts disabled; next and delete need
        // more than one menu.
        previousButton.field_146124_l = false;
        nextButton.field_146124_l = menus.size() > 1;
        deleteButton.field_146124_l = menus.size() > 1;

        try {
            // Only a NullPointerException is caught here, for example a pair that lacks a property
            // read by `loadCurrentMenu`; other exceptions propagate.
            loadCurrentMenu();

        } catch (NullPointerException e) {
            e.printStackTrace();
            // Copies the current menu text to a path derived from the config file path by string
            // replacement, then deletes the config file, reloads the config and opens a new screen
            // that parses whatever the reload produces.
            File file = new File(Configu7ba1u7406.fastCmdMenuFile.getAbsolutePath().replace(BootstrapHelper.decrypt(""), BootstrapHelper.decrypt("")));
            try {
                file.createNewFile();
                FileUtils.writeStringToFile(file, Configu7ba1u7406.getFastCmdMenu(), BootstrapHelper.decrypt(""));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            Configu7ba1u7406.fastCmdMenuFile.delete();
            Configu7ba1u7406.reload();
            this.field_146297_k.func_147108_a(new FastCmdScreen(parentScreen));

        }

    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        super.func_73869_a(typedChar, keyCode);
        // Each key press goes to all 17 fields after the superclass handling.
        textFields.forEach(guiTextField -> guiTextField.func_146201_a(typedChar, keyCode));
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Each click goes to all 17 fields after the superclass dispatches it to the buttons.
        textFields.forEach(guiTextField -> guiTextField.func_146192_a(mouseX, mouseY, mouseButton));

    }

    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
        // Repeats the write-back from the button handler so that edits to the menu shown are saved
        // even when no button was pressed since the last change.
        JsonObject menu = new JsonObject();
        JsonObject pairs = new JsonObject();
        for (final int i : new int[]{1, 2, 3, 4, 5, 6, 7, 8}) {
            final JsonObject pair = new JsonObject();
            pair.addProperty(BootstrapHelper.decrypt(""), textFields.get(i + 7).func_146179_b());
            pair.addProperty(BootstrapHelper.decrypt(""), textFields.get(i - 1).func_146179_b());
            pairs.add(BootstrapHelper.decrypt("") + i, pair);
        }
        menu.add(nameField.func_146179_b(), pairs);
        menus.set(index, menu);
        JsonArray array = new JsonArray();

        menus.forEach(array::add);
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        LogManager.getLogger().info(gson.toJson(array));
        try {
            // The file is overwritten with the whole list, and the config is reloaded only if the
            // write succeeds; a failed write is printed and the in-memory edits are lost once the
            // screen is gone.
            FileUtils.writeStringToFile(Configu7ba1u7406.fastCmdMenuFile, gson.toJson(array), BootstrapHelper.decrypt(""));
            Configu7ba1u7406.reload();
        } catch (IOException e) {
            e.printStackTrace();
        }

        super.func_146281_b();
    }

    private void loadCurrentMenu() {
        // Takes only the first entry of the menu object, so an empty menu object throws here;
        // callers handle this differently.
        final Map.Entry<String, JsonElement> entry = menus.get(index).entrySet().iterator().next();
        nameField.func_146180_a(entry.getKey());
        int i = 0;
        // Pairs are read in the object's entry order, not by their numbered keys: the i-th entry
        // fills right field i+8 and left field i, mirroring the write-back order.
        for (final Map.Entry<String, JsonElement> pair : entry.getValue().getAsJsonObject().entrySet()) {
            textFields.get(i + 8).func_146180_a(pair.getValue().getAsJsonObject().get(BootstrapHelper.decrypt("")).getAsString());
            textFields.get(i++).func_146180_a(pair.getValue().getAsJsonObject().get(BootstrapHelper.decrypt("")).getAsString());
        }
    }

    /**
     * Builds a menu in the same shape that `loadCurrentMenu` reads: one named entry holding eight
     * numbered pairs, each with two properties.
     */
    private JsonObject createDefaultMenu() {
        JsonObject menu = new JsonObject();
        JsonObject pairs = new JsonObject();
        for (final int i : new int[]{1, 2, 3, 4, 5, 6, 7, 8}) {
            final JsonObject pair = new JsonObject();
            pair.addProperty(BootstrapHelper.decrypt(""), BootstrapHelper.decrypt(""));
            pair.addProperty(BootstrapHelper.decrypt(""), BootstrapHelper.decrypt(""));
            pairs.add(BootstrapHelper.decrypt("") + i, pair);
        }
        menu.add(BootstrapHelper.decrypt(""), pairs);
        return menu;
    }

}
