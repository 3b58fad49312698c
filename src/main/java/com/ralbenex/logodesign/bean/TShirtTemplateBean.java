/*
 * Reads the T-shirt template catalogue once from the TShirtTemplate.json asset with Gson and
 * shares the result as a single instance. The nested holder class puts off the read and parse
 * until getInstance is first called. Class initialization then guarantees they run only once, even
 * with concurrent callers. The parsed tree is a TemplatesBean with four lists of StyleBean. Each
 * style has a cover, a background size and a list of MaterialsBean items placed by centre, size
 * and angle.
 */
package com.ralbenex.logodesign.bean;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;

import java.util.List;

public class TShirtTemplateBean {

    /**
     * Gson matches JSON keys to field names, so the capitalised field name must equal the key; the
     * getter and setter names do not matter.
     */
    private TemplatesBean Templates;

    /**
     * Only Gson, through reflection, creates instances; other code must go through getInstance.
     */
    private TShirtTemplateBean() {
    }

    public static TShirtTemplateBean getInstance() {
        // The first call starts the holder's initialization. Gson returns null for null or empty
        // text, and getInstance then returns null. A parse exception surfaces as
        // ExceptionInInitializerError on this call and as NoClassDefFoundError on later ones.
        return TemplatesBeanHolder.sINSTANCE;
    }

    // 懒加载单例：首次访问时从 assets 中的 TShirtTemplate.json 解析
    private static class TemplatesBeanHolder {
        /**
         * Static fields initialize in textual order, so gson and configJson must stay above the
         * line that parses with them.
         */
        private static final Gson gson = new Gson();
        private static final String configJson = ResourceUtils.readAssets2String("TShirtTemplate.json");
        private static final TShirtTemplateBean tShirtTemplateBean = gson.fromJson(configJson, TShirtTemplateBean.class);
        private static final TShirtTemplateBean sINSTANCE = tShirtTemplateBean;
    }

    public TemplatesBean getTemplatesBean() {
        return Templates;
    }

    /**
     * Changes the shared instance, so every later getInstance caller sees the new templates.
     */
    public void setTemplatesBean(TemplatesBean TemplatesBean) {
        this.Templates = TemplatesBean;
    }

    /**
     * The four categories are the JSON keys of the same names. A key missing from the asset leaves
     * its list null rather than empty.
     */
    public static class TemplatesBean {
        private List<StyleBean> Campus;
        private List<StyleBean> Youth;
        private List<StyleBean> Creative;
        private List<StyleBean> Fashion;

        public List<StyleBean> getCampus() {
            return Campus;
        }

        public void setCampus(List<StyleBean> Campus) {
            this.Campus = Campus;
        }

        public List<StyleBean> getYouth() {
            return Youth;
        }

        public void setYouth(List<StyleBean> Youth) {
            this.Youth = Youth;
        }

        public List<StyleBean> getCreative() {
            return Creative;
        }

        public void setCreative(List<StyleBean> Creative) {
            this.Creative = Creative;
        }

        public List<StyleBean> getFashion() {
            return Fashion;
        }

        public void setFashion(List<StyleBean> Fashion) {
            this.Fashion = Fashion;
        }
    }

    public static class StyleBean {
        private String coverUrl;
        /**
         * Read as a double, while backgroundWidth is an int, so a fractional width in the JSON
         * makes Gson fail to parse the whole asset.
         */
        private double backgroundHeight;
        /**
         * The materials placed on this style, each with its own position, size, angle, image and
         * type.
         */
        private List<MaterialsBean> range;
        private int titleResid = 0;
        /**
         * The initializer value survives when the key is absent, because Gson builds StyleBean
         * through its no-argument constructor.
         */
        private int backgroundWidth = 0;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public double getBackgroundHeight() {
            return backgroundHeight;
        }

        public void setBackgroundHeight(double backgroundHeight) {
            this.backgroundHeight = backgroundHeight;
        }

        public List<MaterialsBean> getRange() {
            return range;
        }

        public void setRange(List<MaterialsBean> range) {
            this.range = range;
        }

        public int getBackgroundWidth() {
            return backgroundWidth;
        }

        public void setBackgroundWidth(int backgroundWidth) {
            this.backgroundWidth = backgroundWidth;
        }
    }

    /**
     * Each material is described by its centre, width, height and rotation angle, together with an
     * image URL and a type string kept as given in the JSON.
     */
    public static class MaterialsBean {
        private double angle;
        private double height;
        private double centerY;
        private double centerX;
        private double width;
        private String imageUrl;
        private String type;

        public double getAngle() {
            return angle;
        }

        public void setAngle(double angle) {
            this.angle = angle;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public double getCenterY() {
            return centerY;
        }

        public void setCenterY(double centerY) {
            this.centerY = centerY;
        }

        public double getCenterX() {
            return centerX;
        }

        public void setCenterX(double centerX) {
            this.centerX = centerX;
        }

        public double getWidth() {
            return width;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
