/*
 * Holds how a selectable text item looks in two states, unselected (the src fields) and selected.
 * It covers a title resource, drawables for each side, a background, a drawable size, icon and
 * text tints, an update flag and a GradientBean that is created when first requested. Setters
 * return this so values can be chained. setBean merges another bean in and copies only fields
 * holding a usable value, so a partly filled bean can be laid over defaults. getDrawableResIds
 * flattens the eight side drawables into a fixed order.
 */
package com.ralbenex.logodesign.bean;

public class SelTextBean {
    /**
     * A value of 0 or -1 counts as unset when this bean is merged into another through setBean.
     */
    private int titleRes; // 显示的文字资源id
    private GradientBean gradientBean;

    /**
     * Leaves every resource id and tint at 0 and both drawable sizes at -1, so merging a fresh
     * bean through setBean changes only the update flag.
     */
    public SelTextBean() {
    }

    public SelTextBean(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public SelTextBean setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return SelTextBean.this;
    }

    private int srcDrawLeftResId; //未选中时的左边的drawable资源id
    private int selectDrawLeftResId;//选中时的左边的drawable资源id

    public int getSrcDrawLeftResId() {
        return srcDrawLeftResId;
    }

    public SelTextBean setSrcDrawLeftResId(int srcDrawLeftResId) {
        this.srcDrawLeftResId = srcDrawLeftResId;
        return SelTextBean.this;
    }

    public int getSelectDrawLeftResId() {
        return selectDrawLeftResId;
    }

    public SelTextBean setSelectDrawLeftResId(int selectDrawLeftResId) {
        this.selectDrawLeftResId = selectDrawLeftResId;
        return SelTextBean.this;
    }

    public int getSrcDrawTopResId() {
        return srcDrawTopResId;
    }

    public SelTextBean setSrcDrawTopResId(int srcDrawTopResId) {
        this.srcDrawTopResId = srcDrawTopResId;
        return SelTextBean.this;
    }

    public int getSelectDrawTopResId() {
        return selectDrawTopResId;
    }

    public SelTextBean setSelectDrawTopResId(int selectDrawTopResId) {
        this.selectDrawTopResId = selectDrawTopResId;
        return SelTextBean.this;
    }

    public int getSrcDrawBottomResId() {
        return srcDrawBottomResId;
    }

    public SelTextBean setSrcDrawBottomResId(int srcDrawBottomResId) {
        this.srcDrawBottomResId = srcDrawBottomResId;
        return SelTextBean.this;
    }

    public int getSelectDrawBottomResId() {
        return selectDrawBottomResId;
    }

    public SelTextBean setSelectDrawBottomResId(int selectDrawBottomResId) {
        this.selectDrawBottomResId = selectDrawBottomResId;
        return SelTextBean.this;
    }

    public int getSrcDrawRightResId() {
        return srcDrawRightResId;
    }

    public SelTextBean setSrcDrawRightResId(int srcDrawRightResId) {
        this.srcDrawRightResId = srcDrawRightResId;
        return SelTextBean.this;
    }

    public int getSelectDrawRightResId() {
        return selectDrawRightResId;
    }

    public SelTextBean setSelectDrawRightResId(int selectDrawRightResId) {
        this.selectDrawRightResId = selectDrawRightResId;
        return SelTextBean.this;
    }

    public int getBackgroudResId() {
        return backgroudResId;
    }

    public SelTextBean setBackgroudResId(int backgroudResId) {
        this.backgroudResId = backgroudResId;
        return SelTextBean.this;
    }

    public int getSelectBackgroudResId() {
        return selectBackgroudResId;
    }

    public SelTextBean setSelectBackgroudResId(int selectBackgroudResId) {
        this.selectBackgroudResId = selectBackgroudResId;
        return SelTextBean.this;
    }

    public int getDrawableWidth() {
        return drawableWidth;
    }

    public SelTextBean setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
        return SelTextBean.this;
    }

    public int getDrawableHeight() {
        return drawableHeight;
    }

    public SelTextBean setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
        return SelTextBean.this;
    }

    public int getSrcDTint() {
        return srcDTint;
    }

    public SelTextBean setSrcDTint(int srcDTint) {
        this.srcDTint = srcDTint;
        return SelTextBean.this;
    }

    public int getSelectDTint() {
        return selectDTint;
    }

    public SelTextBean setSelectDTint(int selectDTint) {
        this.selectDTint = selectDTint;
        return SelTextBean.this;
    }

    public int getSrcTTint() {
        return srcTTint;
    }

    public SelTextBean setSrcTTint(int srcTTint) {
        this.srcTTint = srcTTint;
        return SelTextBean.this;
    }

    /**
     * Returns this like the other setters. The flag is the only field that setBean copies
     * unconditionally.
     */
    public SelTextBean setUpdateState(boolean updateState) {
        isUpdateState = updateState;
        return SelTextBean.this;
    }

    public boolean isUpdateState() {
        return isUpdateState;
    }

    public int getSelectTTint() {
        return selectTTint;
    }

    public SelTextBean setSelectTTint(int selectTTint) {
        this.selectTTint = selectTTint;
        return SelTextBean.this;
    }

    /**
     * Order is unselected left, top, right, bottom, then selected left, top, right, bottom. So
     * index 2 is the unselected right drawable and index 7 the selected bottom one. Note that
     * right comes before bottom here, unlike the field order. Unset entries appear as 0.
     */
    public int[] getDrawableResIds() {
        return new int[]{getSrcDrawLeftResId(),
                getSrcDrawTopResId(),
                getSrcDrawRightResId(),
                getSrcDrawBottomResId(),
                getSelectDrawLeftResId(),
                getSelectDrawTopResId(),
                getSelectDrawRightResId(),
                getSelectDrawBottomResId()};
    }

    private int srcDrawTopResId; //未选中时的上面的drawable资源id
    private int selectDrawTopResId; //选中时的上面的drawable资源id

    private int srcDrawBottomResId; //未选中时的下面的drawable资源id
    private int selectDrawBottomResId; //选中时的下面的drawable资源id

    private int srcDrawRightResId; //未选中时的右边的drawable资源id
    private int selectDrawRightResId; //选中时的右边的drawable资源id

    private int backgroudResId; //未选中时的背景资源id
    private int selectBackgroudResId; //选中时的背景资源id

    /**
     * -1 marks no size given; setBean also treats 0 as no size, so neither value overrides an
     * existing size.
     */
    private int drawableWidth = -1; //resId图标的长
    private int drawableHeight = -1; //resId图标的宽

    /**
     * Tints differ from ids in setBean: only 0 counts as unset there, so a tint of -1 is copied
     * while an id or size of -1 is not.
     */
    private int srcDTint = 0; // 图标的tint ,用于更换颜色 0表示默认颜色
    private int selectDTint = 0; // 图标的tint ,用于更换颜色 0表示默认颜色

    private int srcTTint = 0; // 文字的颜色 0表示默认颜色
    private int selectTTint = 0; // 文字的颜色 0表示默认颜色

    /**
     * Defaults to true, so a bean that never set this flag switches it back on in the target when
     * merged.
     */
    private boolean isUpdateState = true;

    /**
     * For the title, drawables, backgrounds and sizes, the source value is copied only when it is
     * neither 0 nor -1; otherwise this bean keeps its own. For example, source srcDrawLeftResId 0
     * with target value X leaves X. Source drawableWidth 40 over target -1 gives 40. The gradient
     * bean is never copied. bean must not be null. Returns this for chaining.
     */
    public SelTextBean setBean(SelTextBean bean) {
        if (bean.getTitleRes() != 0 && bean.getTitleRes() != -1) {
            setTitleRes(bean.getTitleRes());
        }
        if (bean.getSrcDrawLeftResId() != 0 && bean.getSrcDrawLeftResId() != -1) {
            setSrcDrawLeftResId(bean.getSrcDrawLeftResId());
        }
        if (bean.getSelectDrawLeftResId() != 0 && bean.getSelectDrawLeftResId() != -1) {
            setSelectDrawLeftResId(bean.getSelectDrawLeftResId());
        }

        if (bean.getSrcDrawTopResId() != 0 && bean.getSrcDrawTopResId() != -1) {
            setSrcDrawTopResId(bean.getSrcDrawTopResId());
        }
        if (bean.getSelectDrawTopResId() != 0 && bean.getSelectDrawTopResId() != -1) {
            setSelectDrawTopResId(bean.getSelectDrawTopResId());
        }
        if (bean.getSrcDrawBottomResId() != 0 && bean.getSrcDrawBottomResId() != -1) {
            setSrcDrawBottomResId(bean.getSrcDrawBottomResId());
        }
        if (bean.getSelectDrawBottomResId() != 0 && bean.getSelectDrawBottomResId() != -1) {
            setSelectDrawBottomResId(bean.getSelectDrawBottomResId());
        }
        if (bean.getSrcDrawRightResId() != 0 && bean.getSrcDrawRightResId() != -1) {
            setSrcDrawRightResId(bean.getSrcDrawRightResId());
        }
        if (bean.getSelectDrawRightResId() != 0 && bean.getSelectDrawRightResId() != -1) {
            setSelectDrawRightResId(bean.getSelectDrawRightResId());
        }
        if (bean.getBackgroudResId() != 0 && bean.getBackgroudResId() != -1) {
            setBackgroudResId(bean.getBackgroudResId());
        }
        if (bean.getSelectBackgroudResId() != 0 && bean.getSelectBackgroudResId() != -1) {
            setSelectBackgroudResId(bean.getSelectBackgroudResId());
        }
        if (bean.getDrawableWidth() != 0 && bean.getDrawableWidth() != -1) {
            setDrawableWidth(bean.getDrawableWidth());
        }
        if (bean.getDrawableHeight() != 0 && bean.getDrawableHeight() != -1) {
            setDrawableHeight(bean.getDrawableHeight());
        }
        if (bean.getSrcDTint() != 0) {
            setSrcDTint(bean.getSrcDTint());
        }
        if (bean.getSelectDTint() != 0) {
            setSelectDTint(bean.getSelectDTint());
        }
        if (bean.getSrcTTint() != 0) {
            setSrcTTint(bean.getSrcTTint());
        }
        if (bean.getSelectTTint() != 0) {
            setSelectTTint(bean.getSelectTTint());
        }
        // Copied without any check, so a merge always overwrites the flag, even to false.
        setUpdateState(bean.isUpdateState());
        return SelTextBean.this;
    }

    /**
     * Never returns null; the created object is kept, so repeated calls return the same
     * GradientBean.
     */
    public GradientBean getGradientBean() {
        if (gradientBean == null) {
            gradientBean = new GradientBean();
        }
        return gradientBean;
    }

    /**
     * Setting null makes the next getGradientBean create a fresh default object.
     */
    public void setGradientBean(GradientBean gradientBean) {
        this.gradientBean = gradientBean;
    }

    /**
     * Leaves out the update flag and the gradient bean.
     */
    @Override
    public String toString() {
        return "SelTextBean{" +
                "titleRes=" + titleRes +
                ", srcDrawLeftResId=" + srcDrawLeftResId +
                ", selectDrawLeftResId=" + selectDrawLeftResId +
                ", srcDrawTopResId=" + srcDrawTopResId +
                ", selectDrawTopResId=" + selectDrawTopResId +
                ", srcDrawBottomResId=" + srcDrawBottomResId +
                ", selectDrawBottomResId=" + selectDrawBottomResId +
                ", srcDrawRightResId=" + srcDrawRightResId +
                ", selectDrawRightResId=" + selectDrawRightResId +
                ", backgroudResId=" + backgroudResId +
                ", selectBackgroudResId=" + selectBackgroudResId +
                ", drawableWidth=" + drawableWidth +
                ", drawableHeight=" + drawableHeight +
                ", srcDTint=" + srcDTint +
                ", selectDTint=" + selectDTint +
                ", srcTTint=" + srcTTint +
                ", selectTTint=" + selectTTint +
                '}';
    }
}
