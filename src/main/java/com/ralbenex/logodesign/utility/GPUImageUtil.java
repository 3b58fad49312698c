/*
 * Builds GPUImage filters for an Android app and renders bitmaps through them. The constructor
 * reads the JSON asset json/filter.json once into a FiltersBean catalog. getFiltersByIndex selects
 * beans from that catalog by type. getFilterByBean turns a bean's value ranges into an argument
 * array, and the getFilterByGPUImageFilter overloads apply it to a new or existing filter, looked
 * up by class-name string or by the class of a filter; the getFilterByRangeSeekBar overloads do
 * the same from slider float arrays, turning one number into an RGB color. getFilter and
 * setPhoneFilter map integer codes to preset filters, and the getGPUImage... methods render one or
 * more passes on a GPUImage the caller passes in, returning the input bitmap when an exception
 * occurs; getFilterBitmapByList instead uses the instance's own GPUImage, so overlapping calls on
 * the shared instance overwrite each other's image and filter.
 */
package com.ralbenex.logodesign.utility;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;

import com.ralbenex.logodesign.App;
import com.ralbenex.logodesign.bean.FilterBean;
import com.ralbenex.logodesign.bean.FilterRangeBean;
import com.ralbenex.logodesign.bean.FiltersBean;
import com.ralbenex.logodesign.utils.L;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNonMaximumSuppressionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWeakPixelInclusionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

/**
 * Holds one GPUImage renderer and the parsed filter catalog. newInstance hands out one shared
 * instance, but the constructor is public, so code that calls new gets a separate object that
 * reads and parses the asset again and has its own renderer.
 */
public class GPUImageUtil {

    /**
     * Display labels for the entries of filter, matched by index: filterName[i] labels filter[i],
     * and both arrays have twelve entries. Adding, removing or reordering one array without the
     * other shifts every later label onto the wrong filter.
     */
    public String[] filterName = {
            "原图"
            , "灰度", "双边模糊", "像框模糊"
            , "亮度过滤", "凸出失真", "色彩空间"
            , "色彩平衡", "颜色反转", "对比度过滤"
            , "交叉影线过滤", "膨胀过滤"

    };

    /**
     * Twelve filter objects, in the same order as the first twelve entries of filters, each made
     * once per GPUImageUtil. They are single shared objects, so a setter called on one changes it
     * for every holder of that reference, unlike the fresh instances the factory methods below
     * return.
     */
    public GPUImageFilter[] filter = {
            new GPUImageFilter()
            , new GPUImageGrayscaleFilter(), new GPUImageBilateralBlurFilter(), new GPUImageBoxBlurFilter()
            , new GPUImageBrightnessFilter(), new GPUImageBulgeDistortionFilter(), new GPUImageCGAColorspaceFilter()
            , new GPUImageColorBalanceFilter(), new GPUImageColorInvertFilter(), new GPUImageContrastFilter()
            , new GPUImageCrosshatchFilter(), new GPUImageDilationFilter(),
    };

    /**
     * Catalog of one default instance per supported type. It starts with the plain GPUImageFilter,
     * which draws the image unchanged. The types after that first entry are exactly the names that
     * getFilterByName and the name-based getFilterByGPUImageFilter recognise, so a new filter type
     * has to be added in all three places to be reachable by name.
     */
    public GPUImageFilter[] filters = {
            new GPUImageFilter()
            , new GPUImageGrayscaleFilter(), new GPUImageBilateralBlurFilter(), new GPUImageBoxBlurFilter()
            , new GPUImageBrightnessFilter(), new GPUImageBulgeDistortionFilter(), new GPUImageCGAColorspaceFilter()
            , new GPUImageColorBalanceFilter(), new GPUImageColorInvertFilter(), new GPUImageContrastFilter()
            , new GPUImageCrosshatchFilter(), new GPUImageDilationFilter()
            , new GPUImageDirectionalSobelEdgeDetectionFilter(), new GPUImageEmbossFilter(), new GPUImageExposureFilter()
            , new GPUImageFalseColorFilter(), new GPUImageGammaFilter(), new GPUImageGaussianBlurFilter()
            , new GPUImageGlassSphereFilter(), new GPUImageHalftoneFilter(), new GPUImageHazeFilter()
            , new GPUImageHighlightShadowFilter(), new GPUImageHueFilter(), new GPUImageKuwaharaFilter()
            , new GPUImageLaplacianFilter(), new GPUImageLuminanceFilter(), new GPUImageLuminanceThresholdFilter()
            , new GPUImageOpacityFilter(), new GPUImagePixelationFilter(), new GPUImagePosterizeFilter()
            , new GPUImageRGBDilationFilter(), new GPUImageRGBFilter(), new GPUImageSaturationFilter()
            , new GPUImageSepiaToneFilter(), new GPUImageSharpenFilter(), new GPUImageSketchFilter()
            , new GPUImageSmoothToonFilter(), new GPUImageSobelEdgeDetectionFilter(), new GPUImageSobelThresholdFilter()
            , new GPUImageSolarizeFilter(), new GPUImageSphereRefractionFilter(), new GPUImageSwirlFilter()
            , new GPUImageThresholdEdgeDetectionFilter(), new GPUImageToonFilter(), new GPUImageVibranceFilter()
            , new GPUImageVignetteFilter(), new GPUImageWeakPixelInclusionFilter(), new GPUImageWhiteBalanceFilter()
            , new GPUImageZoomBlurFilter(),
    };

    /**
     * Renderer used only by getFilterBitmapByList; every getGPUImage... method takes a GPUImage
     * argument instead. It is built from the application context returned through
     * App.getInstance(), so it lives as long as this utility.
     */
    private GPUImage gpuImage;

    private static int count = 0;

    /**
     * Shared instance created lazily by newInstance; it stays null until the first call and is
     * never reset afterwards.
     */
    private static GPUImageUtil gpuImageUtil = null;

    /**
     * 创建类
     */
    public static GPUImageUtil newInstance() {
        //首先判断该类是否被初始化
        if (gpuImageUtil == null) {
            //若没被初始化，在首行加锁
            synchronized (GPUImageUtil.class) {
                // Second null check inside the lock. Two threads that both saw null before the
                // synchronized block would otherwise each construct an instance, each reading the
                // asset and making a renderer, and the later assignment would replace the earlier
                // one.
                if (gpuImageUtil == null) {
                    // 初始化该类的变量并调用它的构造方法，返回的值赋给该类的静态变量，以便下次返回该类，而不会造成空间浪费
                    gpuImageUtil = new GPUImageUtil();
                }
            }
        }
        // 返回该类的实例
        return gpuImageUtil;
    }

    /**
     * Does all setup eagerly, so the first newInstance call pays for reading and parsing the asset
     * and creating the GPUImage. App.getInstance() must return a live application object by then,
     * because its context is dereferenced here.
     */
    public GPUImageUtil() {

        // A local Gson used only for the one parse below; it is not kept after construction.
        Gson gson = new Gson();

        gpuImage = new GPUImage(App.getInstance().getApplicationContext());

        // Path inside the app's assets folder; the whole file is read into a single string before
        // parsing.
        String path = "json/filter.json";

        String filterJson = ResourceUtils.readAssets2String(path);

        // TextUtils.isEmpty is true for both null and a zero-length string. A missing or empty
        // asset therefore skips parsing and leaves filtersBean null, and getFiltersByIndex needs
        // it to be non-null.
        if (!TextUtils.isEmpty(filterJson)) {
            // Malformed JSON makes Gson.fromJson throw. The exception leaves the constructor, so
            // newInstance throws too and the shared field stays null for the next attempt.
            filtersBean = gson.fromJson(filterJson, FiltersBean.class);
        }


    }

    /**
     * Held only for callers, through the getter and setter below. It is separate from filtersBean,
     * which the constructor fills from the asset, and no method here merges the two.
     */
    private FiltersBean collectionFilters;

    public FiltersBean getCollectionFilters() {
        return collectionFilters;
    }

    /**
     * Stores the reference as given; later changes the caller makes to that bean are visible
     * through getCollectionFilters.
     */
    public void setCollectionFilters(FiltersBean collectionFilters) {
        this.collectionFilters = collectionFilters;
    }

    /**
     * Chains the filter from each bean, in list order, into one GPUImageFilterGroup and renders
     * the bitmap through the group in a single pass on this instance's renderer. The filters come
     * from FilterBean.getGpuImageFilter(), so each bean must already carry its filter object. A
     * null list throws at the loop.
     */
    public Bitmap getFilterBitmapByList(List<FilterBean> filterBeanList, Bitmap bitmap) {
        // A new group for each call, so filters from earlier calls are never carried over.
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        // The group applies its filters in the order they were added, so the first bean's filter
        // sees the original pixels and each later one sees the previous output.
        for (FilterBean filterBean : filterBeanList) {
            filterGroup.addFilter(filterBean.getGpuImageFilter());
        }
        // An empty list gives a group with no filters. In that case the method skips rendering,
        // leaves the renderer untouched, and returns the very object that was passed in.
        if (!filterGroup.getFilters().isEmpty()) {
            // Replaces whatever image an earlier call left on the shared renderer; concurrent
            // callers on the same instance would overwrite each other between these three steps.
            gpuImage.setImage(bitmap);
            gpuImage.setFilter(filterGroup);
            // The rendered result replaces the local reference, so only the return value carries
            // the filtered pixels.
            bitmap = gpuImage.getBitmapWithFilterApplied();
        }
        return bitmap;
    }

    /**
     * Catalog parsed from json/filter.json by the constructor. It is null when the asset was
     * missing or empty, and nothing in this class assigns it again.
     */
    private FiltersBean filtersBean;

    /**
     * Returns the catalog object itself, so edits a caller makes to its filter list also change
     * what getFiltersByIndex sees later.
     */
    public FiltersBean getFiltersBean() {
        return filtersBean;
    }

    /**
     * Returns, in catalog order, every bean whose getType() equals index. An index that no bean
     * has gives an empty list, never null. It requires filtersBean and its getFilters() list to be
     * non-null, or the loop throws NullPointerException.
     */
    public List<FilterBean> getFiltersByIndex(int index) {

        // The local FiltersBean only wraps the list being filled; it is not stored or returned, so
        // only the list reaches the caller. The local variable hides the field of the same name,
        // which is why the loop reads this.filtersBean explicitly.
        FiltersBean filtersBean = new FiltersBean();
        List<FilterBean> filters = new ArrayList<>();
        filtersBean.setFilters(filters);
        for (FilterBean filter : this.filtersBean.getFilters()) {
            // Matching beans are added as the catalog's own objects, not copies. Changing a
            // returned bean therefore changes the catalog entry, and the change shows up in later
            // calls too.
            if (filter.getType() == index) {
                filters.add(filter);
            }
        }
        // Each call builds a new list, so callers may add to or remove from it without affecting
        // the catalog's own list.
        return filters;
    }


    /**
     * Maps a simple class name such as "GPUImageSwirlFilter" to a new instance built with its
     * default constructor. Each call returns a distinct object, so filters from here never share
     * parameter state. A name that matches no branch, including "GPUImageFilter" itself and the
     * blend filters that only getFilter builds, falls back to a plain GPUImageFilter. A null name
     * throws at the first equals.
     */
    public GPUImageFilter getFilterByName(String name) {

        // String.equals is case-sensitive and does no trimming, so the JSON names must match these
        // literals exactly, with no package prefix.
        if (name.equals("GPUImageBilateralBlurFilter")) {
            return new GPUImageBilateralBlurFilter();
        } else if (name.equals("GPUImageBoxBlurFilter")) {
            return new GPUImageBoxBlurFilter();
        } else if (name.equals("GPUImageBrightnessFilter")) {
            return new GPUImageBrightnessFilter();
        } else if (name.equals("GPUImageBulgeDistortionFilter")) {
            return new GPUImageBulgeDistortionFilter();
        } else if (name.equals("GPUImageCGAColorspaceFilter")) {
            return new GPUImageCGAColorspaceFilter();
        } else if (name.equals("GPUImageColorBalanceFilter")) {
            return new GPUImageColorBalanceFilter();
        } else if (name.equals("GPUImageColorInvertFilter")) {
            return new GPUImageColorInvertFilter();
        } else if (name.equals("GPUImageContrastFilter")) {
            return new GPUImageContrastFilter();
        } else if (name.equals("GPUImageCrosshatchFilter")) {
            return new GPUImageCrosshatchFilter();
        } else if (name.equals("GPUImageDilationFilter")) {
            return new GPUImageDilationFilter();
        } else if (name.equals("GPUImageDirectionalSobelEdgeDetectionFilter")) {
            return new GPUImageDirectionalSobelEdgeDetectionFilter();
        } else if (name.equals("GPUImageEmbossFilter")) {
            return new GPUImageEmbossFilter();
        } else if (name.equals("GPUImageExposureFilter")) {
            return new GPUImageExposureFilter();
        } else if (name.equals("GPUImageFalseColorFilter")) {
            return new GPUImageFalseColorFilter();
        } else if (name.equals("GPUImageGammaFilter")) {
            return new GPUImageGammaFilter();
        } else if (name.equals("GPUImageGaussianBlurFilter")) {
            return new GPUImageGaussianBlurFilter();
        } else if (name.equals("GPUImageGlassSphereFilter")) {
            return new GPUImageGlassSphereFilter();
        } else if (name.equals("GPUImageGrayscaleFilter")) {
            return new GPUImageGrayscaleFilter();
        } else if (name.equals("GPUImageHalftoneFilter")) {
            return new GPUImageHalftoneFilter();
        } else if (name.equals("GPUImageHazeFilter")) {
            return new GPUImageHazeFilter();
        } else if (name.equals("GPUImageHighlightShadowFilter")) {
            return new GPUImageHighlightShadowFilter();
        } else if (name.equals("GPUImageHueFilter")) {
            return new GPUImageHueFilter();
        } else if (name.equals("GPUImageKuwaharaFilter")) {
            return new GPUImageKuwaharaFilter();
        } else if (name.equals("GPUImageLaplacianFilter")) {
            return new GPUImageLaplacianFilter();
        } else if (name.equals("GPUImageLuminanceFilter")) {
            return new GPUImageLuminanceFilter();
        } else if (name.equals("GPUImageLuminanceThresholdFilter")) {
            return new GPUImageLuminanceThresholdFilter();
        } else if (name.equals("GPUImageOpacityFilter")) {
            return new GPUImageOpacityFilter();
        } else if (name.equals("GPUImagePixelationFilter")) {
            return new GPUImagePixelationFilter();
        } else if (name.equals("GPUImagePosterizeFilter")) {
            return new GPUImagePosterizeFilter();
        } else if (name.equals("GPUImageRGBDilationFilter")) {
            return new GPUImageRGBDilationFilter();
        } else if (name.equals("GPUImageRGBFilter")) {
            return new GPUImageRGBFilter();
        } else if (name.equals("GPUImageSaturationFilter")) {
            return new GPUImageSaturationFilter();
        } else if (name.equals("GPUImageSepiaToneFilter")) {
            return new GPUImageSepiaToneFilter();
        } else if (name.equals("GPUImageSharpenFilter")) {
            return new GPUImageSharpenFilter();
        } else if (name.equals("GPUImageSketchFilter")) {
            return new GPUImageSketchFilter();
        } else if (name.equals("GPUImageSmoothToonFilter")) {
            return new GPUImageSmoothToonFilter();
        } else if (name.equals("GPUImageSobelEdgeDetectionFilter")) {
            return new GPUImageSobelEdgeDetectionFilter();
        } else if (name.equals("GPUImageSobelThresholdFilter")) {
            return new GPUImageSobelThresholdFilter();
        } else if (name.equals("GPUImageSolarizeFilter")) {
            return new GPUImageSolarizeFilter();
        } else if (name.equals("GPUImageSphereRefractionFilter")) {
            return new GPUImageSphereRefractionFilter();
        } else if (name.equals("GPUImageSwirlFilter")) {
            return new GPUImageSwirlFilter();
        } else if (name.equals("GPUImageThresholdEdgeDetectionFilter")) {
            return new GPUImageThresholdEdgeDetectionFilter();
        } else if (name.equals("GPUImageToonFilter")) {
            return new GPUImageToonFilter();
        } else if (name.equals("GPUImageVibranceFilter")) {
            return new GPUImageVibranceFilter();
        } else if (name.equals("GPUImageVignetteFilter")) {
            return new GPUImageVignetteFilter();
        } else if (name.equals("GPUImageWeakPixelInclusionFilter")) {
            return new GPUImageWeakPixelInclusionFilter();
        } else if (name.equals("GPUImageWhiteBalanceFilter")) {
            return new GPUImageWhiteBalanceFilter();
        } else if (name.equals("GPUImageZoomBlurFilter")) {
            return new GPUImageZoomBlurFilter();
        } else {
            // Fallback for unrecognised names: a base GPUImageFilter, which draws its input
            // unchanged. A misspelt name therefore gives an unfiltered image rather than an
            // exception.
            return new GPUImageFilter();
        }

    }


    /**
     * Turns one catalog bean into a configured filter. Each FilterRangeBean contributes exactly
     * one argument, by position, so the order of the ranges in the JSON must match the parameter
     * order that getFilterByGPUImageFilter reads for that type; for example, a vignette expects
     * start, end, color and then center.
     */
    public GPUImageFilter getFilterByBean(FilterBean filterBean) {

        // A null range list and an empty one take different calls but give the same result. Null
        // uses the no-argument call at the end, and an empty list passes a zero-length array; in
        // both cases no setter runs and the filter keeps its defaults.
        if (filterBean.getFilterRange() != null) {

            // One slot for each range. A slot stays null when its range has an unexpected size or
            // an unlisted valType. A null slot that reaches a (float) or (int) cast throws
            // NullPointerException on unboxing, while a null float[] or PointF is passed to the
            // setter as null.
            Object[] objects = new Object[filterBean.getFilterRange().size()];

            for (int i = 0; i < filterBean.getFilterRange().size(); i++) {
                // The explicit cast requires getFilterRange() to hold FilterRangeBean objects; any
                // other element type throws ClassCastException at this point.
                FilterRangeBean rangeBean = (FilterRangeBean) filterBean.getFilterRange().get(i);

                // A switch on a String throws NullPointerException when getValType() is null. A
                // valType that matches no case, or differs in letter case, leaves its slot null.
                switch (rangeBean.getValType()) {
                    case "float":
                        // A scalar range must have exactly three numbers, and the value used is
                        // the middle one, index 1. For example, [0.0, 1.5, 4.0] gives 1.5f. Any
                        // other length leaves the slot null.
                        if (rangeBean.getRange().size() == 3) {
                            // Each element is cast to Double, so the range list must hold Double
                            // values. Gson produces Double for JSON numbers in an untyped list,
                            // even for integer-looking ones such as 2. The boxed Float produced
                            // here matches the (float) casts in the setter overloads.
                            objects[i] = ((Double) rangeBean.getRange().get(1)).floatValue();
                        }
                        break;
                    case "int":
                        if (rangeBean.getRange().size() == 3) {
                            // intValue() truncates toward zero, so 3.9 becomes 3. The boxed result
                            // is an Integer, which only fits parameters cast with (int), such as
                            // the Kuwahara radius or posterize levels. Declaring "int" for a float
                            // parameter makes that (float) cast throw ClassCastException.
                            objects[i] = ((Double) rangeBean.getRange().get(1)).intValue();
                        }
                        break;
                    case "float[]":
                        // A color range must have nine numbers, read as three triples, and the
                        // middle number of each triple is kept. For example, [0, 0.2, 1, 0, 0.5,
                        // 1, 0, 0.8, 1] gives {0.2f, 0.5f, 0.8f}, the three-element float[] that
                        // the color setters receive.
                        if (rangeBean.getRange().size() == 9) {
                            objects[i] = new float[]{
                                    ((Double) rangeBean.getRange().get(1)).floatValue()
                                    , ((Double) rangeBean.getRange().get(4)).floatValue()
                                    , ((Double) rangeBean.getRange().get(7)).floatValue()
                            };
                        }
                        break;
                    case "PointF":
                        // A point range must have four numbers. Indices 1 and 2 become x and y,
                        // and indices 0 and 3 are not read. For example, [0, 0.5, 0.3, 1] gives
                        // PointF(0.5, 0.3).
                        if (rangeBean.getRange().size() == 4) {
                            PointF pointF = new PointF();
                            pointF.x = ((Double) rangeBean.getRange().get(1)).floatValue();
                            pointF.y = ((Double) rangeBean.getRange().get(2)).floatValue();
                            objects[i] = pointF;
                        }
                        break;
                }
            }

            // Which getFilterByGPUImageFilter overload runs depends on the declared type of
            // getFilterClass(). A String selects the name-based factory, and a GPUImageFilter
            // selects the one that copies the type of an existing filter; either way a new
            // instance is returned.
            return getFilterByGPUImageFilter(filterBean.getFilterClass(), objects);
        }

        // With no extra arguments Java passes a zero-length array, not null, so the length checks
        // fail, no setter runs, and the filter keeps its library defaults.
        return getFilterByGPUImageFilter(filterBean.getFilterClass());

    }

    /**
     * Builds a new filter of the same type as gpuImageFilterOld and configures it with args, by
     * turning the class into its simple name and delegating to the name-based overload. The old
     * instance is only inspected, never changed or returned. Unlisted types, including blend
     * filters and the plain base class, give a default GPUImageFilter with args ignored; so does
     * null, because instanceof is false for null.
     */
    public GPUImageFilter getFilterByGPUImageFilter(GPUImageFilter gpuImageFilterOld, Object... args) {

        GPUImageFilter gpuImageFilter = null;

        // The first instanceof that is true decides the result. Where one listed type extends
        // another, the earlier test picks the name used, so reordering this chain can change which
        // filter gets built.
        if (gpuImageFilterOld instanceof GPUImageBilateralBlurFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageBilateralBlurFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageBoxBlurFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageBoxBlurFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageBrightnessFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageBrightnessFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageBulgeDistortionFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageBulgeDistortionFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageCGAColorspaceFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageCGAColorspaceFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageColorBalanceFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageColorBalanceFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageColorInvertFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageColorInvertFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageContrastFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageContrastFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageCrosshatchFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageCrosshatchFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageDilationFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageDilationFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageDirectionalSobelEdgeDetectionFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageDirectionalSobelEdgeDetectionFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageEmbossFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageEmbossFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageExposureFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageExposureFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageFalseColorFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageFalseColorFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageGammaFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageGammaFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageGaussianBlurFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageGaussianBlurFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageGlassSphereFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageGlassSphereFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageGrayscaleFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageGrayscaleFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageHalftoneFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageHalftoneFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageHazeFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageHazeFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageHighlightShadowFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageHighlightShadowFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageHueFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageHueFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageKuwaharaFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageKuwaharaFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageLaplacianFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageLaplacianFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageLuminanceFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageLuminanceFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageLuminanceThresholdFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageLuminanceThresholdFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageOpacityFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageOpacityFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImagePixelationFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImagePixelationFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImagePosterizeFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImagePosterizeFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageRGBDilationFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageRGBDilationFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageRGBFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageRGBFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageSaturationFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageSaturationFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageSepiaToneFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageSepiaToneFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageSharpenFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageSharpenFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageSketchFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageSketchFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageSmoothToonFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageSmoothToonFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageSobelEdgeDetectionFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageSobelEdgeDetectionFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageSobelThresholdFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageSobelThresholdFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageSolarizeFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageSolarizeFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageSphereRefractionFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageSphereRefractionFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageSwirlFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageSwirlFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageThresholdEdgeDetectionFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageThresholdEdgeDetectionFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageToonFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageToonFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageVibranceFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageVibranceFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageVignetteFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageVignetteFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageWeakPixelInclusionFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageWeakPixelInclusionFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageWhiteBalanceFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageWhiteBalanceFilter", args);
        } else if (gpuImageFilterOld instanceof GPUImageZoomBlurFilter) {
            gpuImageFilter = getFilterByGPUImageFilter("GPUImageZoomBlurFilter", args);
        } else {
            // Keeps the return value non-null, but the args given for an unrecognised type are
            // dropped.
            gpuImageFilter = new GPUImageFilter();
        }

        return gpuImageFilter;
    }

    /**
     * Applies args to the given filter in place and returns it. The name is used only when the
     * filter or args is null. A null args array discards the passed filter and builds a default
     * one from the name; a null filter is built from the name and then configured. Each branch
     * applies its values only when args holds enough elements, so a short array leaves the filter
     * untouched.
     */
    public GPUImageFilter getFilterByGPUImageFilter(GPUImageFilter gpuImageFilter, String name, Object... args) {
        // args is null only when a caller passes a null array explicitly. Leaving out the varargs
        // gives a zero-length array, which reaches the type branches below and changes nothing.
        if (args == null) {
            return getFilterByName(name);
        } else if (gpuImageFilter == null) {
            return getFilterByGPUImageFilter(name, args);
        } else if (gpuImageFilter instanceof GPUImageBilateralBlurFilter) {
            // Single-value types check length > 0 and read only args[0]. The (float) cast unboxes
            // a Float, so args[0] must be a Float; a Double or an Integer throws
            // ClassCastException.
            if (args.length > 0) {
                ((GPUImageBilateralBlurFilter) gpuImageFilter).setDistanceNormalizationFactor((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageBoxBlurFilter) {
            if (args.length > 0) {
                ((GPUImageBoxBlurFilter) gpuImageFilter).setBlurSize((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageBrightnessFilter) {
            if (args.length > 0) {
                ((GPUImageBrightnessFilter) gpuImageFilter).setBrightness((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageBulgeDistortionFilter) {
            // Three values, in the order radius, scale, center. With fewer than three, none is
            // applied, not only the missing ones.
            if (args.length >= 3) {
                ((GPUImageBulgeDistortionFilter) gpuImageFilter).setRadius((float) args[0]);
                ((GPUImageBulgeDistortionFilter) gpuImageFilter).setScale((float) args[1]);
                ((GPUImageBulgeDistortionFilter) gpuImageFilter).setCenter((PointF) args[2]);
            }
        } else if (gpuImageFilter instanceof GPUImageCGAColorspaceFilter) {

        } else if (gpuImageFilter instanceof GPUImageColorBalanceFilter) {
            // Three float[] colors, in the order shadows, midtones, highlights. Each array is
            // passed to the setter as given.
            if (args.length >= 3) {
                ((GPUImageColorBalanceFilter) gpuImageFilter).setShowdows((float[]) args[0]);
                ((GPUImageColorBalanceFilter) gpuImageFilter).setMidtones((float[]) args[1]);
                ((GPUImageColorBalanceFilter) gpuImageFilter).setHighlights((float[]) args[2]);
            }
        } else if (gpuImageFilter instanceof GPUImageColorInvertFilter) {

        } else if (gpuImageFilter instanceof GPUImageContrastFilter) {
            // Contrast reads one Float from args[0]; extra elements are ignored.
            if (args.length > 0) {
                ((GPUImageContrastFilter) gpuImageFilter).setContrast((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageCrosshatchFilter) {
            // Two values: cross-hatch spacing first, then line width.
            if (args.length >= 2) {
                ((GPUImageCrosshatchFilter) gpuImageFilter).setCrossHatchSpacing((float) args[0]);
                ((GPUImageCrosshatchFilter) gpuImageFilter).setLineWidth((float) args[1]);
            }
        } else if (gpuImageFilter instanceof GPUImageDilationFilter) {
            // The dilation radius is set only through the constructor here, so a new filter
            // replaces the local reference. The returned object is not the one passed in, and
            // callers must keep the return value instead of the filter they passed.
            if (args.length > 0) {
                gpuImageFilter = new GPUImageDilationFilter((int) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageDirectionalSobelEdgeDetectionFilter) {

        } else if (gpuImageFilter instanceof GPUImageEmbossFilter) {
            if (args.length > 0) {
                ((GPUImageEmbossFilter) gpuImageFilter).setIntensity((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageExposureFilter) {
            if (args.length > 0) {
                ((GPUImageExposureFilter) gpuImageFilter).setExposure((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageFalseColorFilter) {
            // Two float[] colors, first then second; a single color is not enough, so with one
            // element neither is set.
            if (args.length >= 2) {
                ((GPUImageFalseColorFilter) gpuImageFilter).setFirstColor((float[]) args[0]);
                ((GPUImageFalseColorFilter) gpuImageFilter).setSecondColor((float[]) args[1]);
            }
        } else if (gpuImageFilter instanceof GPUImageGammaFilter) {
            if (args.length > 0) {
                ((GPUImageGammaFilter) gpuImageFilter).setGamma((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageGaussianBlurFilter) {
            if (args.length > 0) {
                ((GPUImageGaussianBlurFilter) gpuImageFilter).setBlurSize((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageGlassSphereFilter) {
            // Radius, refractive index and a PointF center, in that order; all three must be
            // present.
            if (args.length >= 3) {
                ((GPUImageGlassSphereFilter) gpuImageFilter).setRadius((float) args[0]);
                ((GPUImageGlassSphereFilter) gpuImageFilter).setRefractiveIndex((float) args[1]);
                ((GPUImageGlassSphereFilter) gpuImageFilter).setCenter((PointF) args[2]);
            }
        } else if (gpuImageFilter instanceof GPUImageGrayscaleFilter) {

        } else if (gpuImageFilter instanceof GPUImageHalftoneFilter) {
            // One Float for the fractional pixel width; other halftone settings stay as they were.
            if (args.length > 0) {
                ((GPUImageHalftoneFilter) gpuImageFilter).setFractionalWidthOfAPixel((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageHazeFilter) {
            // Distance first, then slope; both are required.
            if (args.length >= 2) {
                ((GPUImageHazeFilter) gpuImageFilter).setDistance((float) args[0]);
                ((GPUImageHazeFilter) gpuImageFilter).setSlope((float) args[1]);
            }
        } else if (gpuImageFilter instanceof GPUImageHighlightShadowFilter) {
            // Shadows first, then highlights; both are required.
            if (args.length >= 2) {
                ((GPUImageHighlightShadowFilter) gpuImageFilter).setShadows((float) args[0]);
                ((GPUImageHighlightShadowFilter) gpuImageFilter).setHighlights((float) args[1]);
            }
        } else if (gpuImageFilter instanceof GPUImageHueFilter) {
            if (args.length > 0) {
                ((GPUImageHueFilter) gpuImageFilter).setHue((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageKuwaharaFilter) {
            // Kuwahara radius is cast with (int), so args[0] must be an Integer, which is what the
            // "int" valType in getFilterByBean produces.
            if (args.length > 0) {
                ((GPUImageKuwaharaFilter) gpuImageFilter).setRadius((int) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageLaplacianFilter) {
            if (args.length > 0) {
                ((GPUImageLaplacianFilter) gpuImageFilter).setLineSize((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageLuminanceFilter) {

        } else if (gpuImageFilter instanceof GPUImageLuminanceThresholdFilter) {
            if (args.length > 0) {
                ((GPUImageLuminanceThresholdFilter) gpuImageFilter).setThreshold((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageOpacityFilter) {
            if (args.length > 0) {
                ((GPUImageOpacityFilter) gpuImageFilter).setOpacity((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImagePixelationFilter) {
            if (args.length > 0) {
                ((GPUImagePixelationFilter) gpuImageFilter).setPixel((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImagePosterizeFilter) {
            // Posterize color levels also take an Integer through (int).
            if (args.length > 0) {
                ((GPUImagePosterizeFilter) gpuImageFilter).setColorLevels((int) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageRGBDilationFilter) {
            // Like dilation, the RGB dilation radius goes to a constructor, so a new instance is
            // returned instead of the one passed in.
            if (args.length > 0) {
                gpuImageFilter = new GPUImageRGBDilationFilter((int) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageRGBFilter) {
            // Three Floats, in the order red, green, blue; all must be present.
            if (args.length >= 3) {
                ((GPUImageRGBFilter) gpuImageFilter).setRed((float) args[0]);
                ((GPUImageRGBFilter) gpuImageFilter).setGreen((float) args[1]);
                ((GPUImageRGBFilter) gpuImageFilter).setBlue((float) args[2]);
            }
        } else if (gpuImageFilter instanceof GPUImageSaturationFilter) {
            if (args.length > 0) {
                ((GPUImageSaturationFilter) gpuImageFilter).setSaturation((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageSepiaToneFilter) {
            if (args.length > 0) {
                ((GPUImageSepiaToneFilter) gpuImageFilter).setIntensity((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageSharpenFilter) {
            if (args.length > 0) {
                ((GPUImageSharpenFilter) gpuImageFilter).setSharpness((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageSketchFilter) {

        } else if (gpuImageFilter instanceof GPUImageSmoothToonFilter) {
            // Blur size, threshold and quantization levels, in that order; quantization levels is
            // passed as a float even though it counts levels.
            if (args.length >= 3) {
                ((GPUImageSmoothToonFilter) gpuImageFilter).setBlurSize((float) args[0]);
                ((GPUImageSmoothToonFilter) gpuImageFilter).setThreshold((float) args[1]);
                ((GPUImageSmoothToonFilter) gpuImageFilter).setQuantizationLevels((float) args[2]);
            }
        } else if (gpuImageFilter instanceof GPUImageSobelEdgeDetectionFilter) {
            if (args.length > 0) {
                ((GPUImageSobelEdgeDetectionFilter) gpuImageFilter).setLineSize((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageSobelThresholdFilter) {
            // Line size first, then threshold.
            if (args.length >= 2) {
                ((GPUImageSobelThresholdFilter) gpuImageFilter).setLineSize((float) args[0]);
                ((GPUImageSobelThresholdFilter) gpuImageFilter).setThreshold((float) args[1]);
            }
        } else if (gpuImageFilter instanceof GPUImageSolarizeFilter) {
            if (args.length > 0) {
                ((GPUImageSolarizeFilter) gpuImageFilter).setThreshold((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageSphereRefractionFilter) {
            // Same layout as the glass sphere: radius, refractive index, then a PointF center.
            if (args.length >= 3) {
                ((GPUImageSphereRefractionFilter) gpuImageFilter).setRadius((float) args[0]);
                ((GPUImageSphereRefractionFilter) gpuImageFilter).setRefractiveIndex((float) args[1]);
                ((GPUImageSphereRefractionFilter) gpuImageFilter).setCenter((PointF) args[2]);
            }
        } else if (gpuImageFilter instanceof GPUImageSwirlFilter) {
            // Radius, angle and a PointF center, in that order.
            if (args.length >= 3) {
                ((GPUImageSwirlFilter) gpuImageFilter).setRadius((float) args[0]);
                ((GPUImageSwirlFilter) gpuImageFilter).setAngle((float) args[1]);
                ((GPUImageSwirlFilter) gpuImageFilter).setCenter((PointF) args[2]);
            }
        } else if (gpuImageFilter instanceof GPUImageThresholdEdgeDetectionFilter) {
            // Line size first, then threshold, as for the Sobel threshold filter.
            if (args.length >= 2) {
                ((GPUImageThresholdEdgeDetectionFilter) gpuImageFilter).setLineSize((float) args[0]);
                ((GPUImageThresholdEdgeDetectionFilter) gpuImageFilter).setThreshold((float) args[1]);
            }
        } else if (gpuImageFilter instanceof GPUImageToonFilter) {
            // Line size, threshold and quantization levels; fewer than three values leave all of
            // them unchanged.
            if (args.length >= 3) {
                ((GPUImageToonFilter) gpuImageFilter).setLineSize((float) args[0]);
                ((GPUImageToonFilter) gpuImageFilter).setThreshold((float) args[1]);
                ((GPUImageToonFilter) gpuImageFilter).setQuantizationLevels((float) args[2]);
            }
        } else if (gpuImageFilter instanceof GPUImageVibranceFilter) {
            if (args.length > 0) {
                ((GPUImageVibranceFilter) gpuImageFilter).setVibrance((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageVignetteFilter) {
            // Four values: start, end, a float[] color and a PointF center. This is the only
            // branch that needs four.
            if (args.length >= 4) {
                ((GPUImageVignetteFilter) gpuImageFilter).setVignetteStart((float) args[0]);
                ((GPUImageVignetteFilter) gpuImageFilter).setVignetteEnd((float) args[1]);
                ((GPUImageVignetteFilter) gpuImageFilter).setVignetteColor((float[]) args[2]);
                ((GPUImageVignetteFilter) gpuImageFilter).setVignetteCenter((PointF) args[3]);
            }
        } else if (gpuImageFilter instanceof GPUImageWeakPixelInclusionFilter) {
            if (args.length > 0) {
                ((GPUImageWeakPixelInclusionFilter) gpuImageFilter).setLineSize((float) args[0]);
            }
        } else if (gpuImageFilter instanceof GPUImageWhiteBalanceFilter) {
            // Temperature first, then tint.
            if (args.length >= 2) {
                ((GPUImageWhiteBalanceFilter) gpuImageFilter).setTemperature((float) args[0]);
                ((GPUImageWhiteBalanceFilter) gpuImageFilter).setTint((float) args[1]);
            }
        } else if (gpuImageFilter instanceof GPUImageZoomBlurFilter) {
            // Blur size and a PointF center, two values.
            if (args.length >= 2) {
                ((GPUImageZoomBlurFilter) gpuImageFilter).setBlurSize((float) args[0]);
                ((GPUImageZoomBlurFilter) gpuImageFilter).setBlurCenter((PointF) args[1]);
            }
        }

        // Types with empty branches, such as grayscale, sketch or luminance, and types not listed
        // at all come back exactly as passed in, with args ignored.
        return gpuImageFilter;

    }

    /**
     * Creates a new filter for a simple class name and applies args in the same positional order
     * as the overload above. args may be null here, which each branch checks, and an array too
     * short for a type leaves that type's defaults. Unknown names return a plain GPUImageFilter
     * without reading args, and a null name throws at the first equals.
     */
    public GPUImageFilter getFilterByGPUImageFilter(String name, Object... args) {
        if (name.equals("GPUImageBilateralBlurFilter")) {
            GPUImageBilateralBlurFilter gpuImageFilter = new GPUImageBilateralBlurFilter();
            // Example: name "GPUImageBrightnessFilter" with args {0.2f} gives a brightness filter
            // set to 0.2f, while args {} or null keep the library default.
            if (args != null && args.length > 0) {
                gpuImageFilter.setDistanceNormalizationFactor((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageBoxBlurFilter")) {
            GPUImageBoxBlurFilter gpuImageFilter = new GPUImageBoxBlurFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setBlurSize((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageBrightnessFilter")) {
            GPUImageBrightnessFilter gpuImageFilter = new GPUImageBrightnessFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setBrightness((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageBulgeDistortionFilter")) {
            GPUImageBulgeDistortionFilter gpuImageFilter = new GPUImageBulgeDistortionFilter();
            // All three values must be present: radius (Float), scale (Float) and center (PointF).
            if (args != null && args.length >= 3) {
                gpuImageFilter.setRadius((float) args[0]);
                gpuImageFilter.setScale((float) args[1]);
                gpuImageFilter.setCenter((PointF) args[2]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageCGAColorspaceFilter")) {
            // Parameterless in this class: the CGA colorspace filter ignores args, as do color
            // invert, directional Sobel, grayscale, luminance and sketch.
            GPUImageCGAColorspaceFilter gpuImageCGAColorspaceFilter = new GPUImageCGAColorspaceFilter();
            return gpuImageCGAColorspaceFilter;
        } else if (name.equals("GPUImageColorBalanceFilter")) {
            GPUImageColorBalanceFilter gpuImageFilter = new GPUImageColorBalanceFilter();
            // Each of the three arguments must be a float[]; a Float in any position throws
            // ClassCastException at the cast.
            if (args != null && args.length >= 3) {
                gpuImageFilter.setShowdows((float[]) args[0]);
                gpuImageFilter.setMidtones((float[]) args[1]);
                gpuImageFilter.setHighlights((float[]) args[2]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageColorInvertFilter")) {
            GPUImageColorInvertFilter gpuImageColorInvertFilter = new GPUImageColorInvertFilter();
            return gpuImageColorInvertFilter;
        } else if (name.equals("GPUImageContrastFilter")) {
            GPUImageContrastFilter gpuImageFilter = new GPUImageContrastFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setContrast((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageCrosshatchFilter")) {
            GPUImageCrosshatchFilter gpuImageFilter = new GPUImageCrosshatchFilter();
            if (args != null && args.length >= 2) {
                gpuImageFilter.setCrossHatchSpacing((float) args[0]);
                gpuImageFilter.setLineWidth((float) args[1]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageDilationFilter")) {
            // A default dilation filter is created first and then replaced when a radius is given.
            // The instance returned therefore depends on whether args were supplied.
            GPUImageDilationFilter gpuImageFilter = new GPUImageDilationFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter = new GPUImageDilationFilter((int) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageDirectionalSobelEdgeDetectionFilter")) {
            GPUImageDirectionalSobelEdgeDetectionFilter gpuImageFilter = new GPUImageDirectionalSobelEdgeDetectionFilter();
            return gpuImageFilter;
        } else if (name.equals("GPUImageEmbossFilter")) {
            GPUImageEmbossFilter gpuImageFilter = new GPUImageEmbossFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setIntensity((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageExposureFilter")) {
            GPUImageExposureFilter gpuImageFilter = new GPUImageExposureFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setExposure((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageFalseColorFilter")) {
            GPUImageFalseColorFilter gpuImageFilter = new GPUImageFalseColorFilter();
            // Two float[] colors, first and second. Colors from getFilterByBean come from
            // nine-number ranges reduced to three floats.
            if (args != null && args.length >= 2) {
                gpuImageFilter.setFirstColor((float[]) args[0]);
                gpuImageFilter.setSecondColor((float[]) args[1]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageGammaFilter")) {
            GPUImageGammaFilter gpuImageFilter = new GPUImageGammaFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setGamma((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageGaussianBlurFilter")) {
            GPUImageGaussianBlurFilter gpuImageFilter = new GPUImageGaussianBlurFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setBlurSize((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageGlassSphereFilter")) {
            GPUImageGlassSphereFilter gpuImageFilter = new GPUImageGlassSphereFilter();
            // The PointF center is the third value; getFilterByBean builds it from a four-number
            // range.
            if (args != null && args.length >= 3) {
                gpuImageFilter.setRadius((float) args[0]);
                gpuImageFilter.setRefractiveIndex((float) args[1]);
                gpuImageFilter.setCenter((PointF) args[2]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageGrayscaleFilter")) {
            GPUImageGrayscaleFilter gpuImageGrayscaleFilter = new GPUImageGrayscaleFilter();
            return gpuImageGrayscaleFilter;
        } else if (name.equals("GPUImageHalftoneFilter")) {
            GPUImageHalftoneFilter gpuImageFilter = new GPUImageHalftoneFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setFractionalWidthOfAPixel((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageHazeFilter")) {
            GPUImageHazeFilter gpuImageFilter = new GPUImageHazeFilter();
            if (args != null && args.length >= 2) {
                gpuImageFilter.setDistance((float) args[0]);
                gpuImageFilter.setSlope((float) args[1]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageHighlightShadowFilter")) {
            GPUImageHighlightShadowFilter gpuImageFilter = new GPUImageHighlightShadowFilter();
            if (args != null && args.length >= 2) {
                gpuImageFilter.setShadows((float) args[0]);
                gpuImageFilter.setHighlights((float) args[1]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageHueFilter")) {
            GPUImageHueFilter gpuImageFilter = new GPUImageHueFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setHue((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageKuwaharaFilter")) {
            GPUImageKuwaharaFilter gpuImageFilter = new GPUImageKuwaharaFilter();
            // The radius must be an Integer, so this JSON range needs valType "int".
            if (args != null && args.length > 0) {
                gpuImageFilter.setRadius((int) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageLaplacianFilter")) {
            GPUImageLaplacianFilter gpuImageFilter = new GPUImageLaplacianFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setLineSize((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageLuminanceFilter")) {
            GPUImageLuminanceFilter gpuImageLuminanceFilter = new GPUImageLuminanceFilter();
            return gpuImageLuminanceFilter;
        } else if (name.equals("GPUImageLuminanceThresholdFilter")) {
            GPUImageLuminanceThresholdFilter gpuImageFilter = new GPUImageLuminanceThresholdFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setThreshold((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageOpacityFilter")) {
            GPUImageOpacityFilter gpuImageFilter = new GPUImageOpacityFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setOpacity((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImagePixelationFilter")) {
            GPUImagePixelationFilter gpuImageFilter = new GPUImagePixelationFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setPixel((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImagePosterizeFilter")) {
            GPUImagePosterizeFilter gpuImageFilter = new GPUImagePosterizeFilter();
            if (args != null && args.length > 0) {
                // Color levels must be an Integer, the same as the Kuwahara radius.
                gpuImageFilter.setColorLevels((int) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageRGBDilationFilter")) {
            // Same replace-on-argument pattern as dilation, for the RGB dilation radius.
            GPUImageRGBDilationFilter gpuImageFilter = new GPUImageRGBDilationFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter = new GPUImageRGBDilationFilter((int) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageRGBFilter")) {
            GPUImageRGBFilter gpuImageFilter = new GPUImageRGBFilter();
            // Red, green, blue as three Floats, in that order.
            if (args != null && args.length >= 3) {
                gpuImageFilter.setRed((float) args[0]);
                gpuImageFilter.setGreen((float) args[1]);
                gpuImageFilter.setBlue((float) args[2]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSaturationFilter")) {
            GPUImageSaturationFilter gpuImageFilter = new GPUImageSaturationFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setSaturation((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSepiaToneFilter")) {
            GPUImageSepiaToneFilter gpuImageFilter = new GPUImageSepiaToneFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setIntensity((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSharpenFilter")) {
            GPUImageSharpenFilter gpuImageFilter = new GPUImageSharpenFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setSharpness((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSketchFilter")) {
            GPUImageSketchFilter gpuImageSketchFilter = new GPUImageSketchFilter();
            return gpuImageSketchFilter;
        } else if (name.equals("GPUImageSmoothToonFilter")) {
            GPUImageSmoothToonFilter gpuImageFilter = new GPUImageSmoothToonFilter();
            // Blur size, threshold and quantization levels, all Floats.
            if (args != null && args.length >= 3) {
                gpuImageFilter.setBlurSize((float) args[0]);
                gpuImageFilter.setThreshold((float) args[1]);
                gpuImageFilter.setQuantizationLevels((float) args[2]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSobelEdgeDetectionFilter")) {
            GPUImageSobelEdgeDetectionFilter gpuImageFilter = new GPUImageSobelEdgeDetectionFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setLineSize((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSobelThresholdFilter")) {
            GPUImageSobelThresholdFilter gpuImageFilter = new GPUImageSobelThresholdFilter();
            if (args != null && args.length >= 2) {
                gpuImageFilter.setLineSize((float) args[0]);
                gpuImageFilter.setThreshold((float) args[1]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSolarizeFilter")) {
            GPUImageSolarizeFilter gpuImageFilter = new GPUImageSolarizeFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setThreshold((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSphereRefractionFilter")) {
            GPUImageSphereRefractionFilter gpuImageFilter = new GPUImageSphereRefractionFilter();
            if (args != null && args.length >= 3) {
                gpuImageFilter.setRadius((float) args[0]);
                gpuImageFilter.setRefractiveIndex((float) args[1]);
                gpuImageFilter.setCenter((PointF) args[2]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSwirlFilter")) {
            GPUImageSwirlFilter gpuImageFilter = new GPUImageSwirlFilter();
            if (args != null && args.length >= 3) {
                gpuImageFilter.setRadius((float) args[0]);
                gpuImageFilter.setAngle((float) args[1]);
                gpuImageFilter.setCenter((PointF) args[2]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageThresholdEdgeDetectionFilter")) {
            GPUImageThresholdEdgeDetectionFilter gpuImageFilter = new GPUImageThresholdEdgeDetectionFilter();
            if (args != null && args.length >= 2) {
                gpuImageFilter.setLineSize((float) args[0]);
                gpuImageFilter.setThreshold((float) args[1]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageToonFilter")) {
            GPUImageToonFilter gpuImageFilter = new GPUImageToonFilter();
            if (args != null && args.length >= 3) {
                gpuImageFilter.setLineSize((float) args[0]);
                gpuImageFilter.setThreshold((float) args[1]);
                gpuImageFilter.setQuantizationLevels((float) args[2]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageVibranceFilter")) {
            GPUImageVibranceFilter gpuImageFilter = new GPUImageVibranceFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setVibrance((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageVignetteFilter")) {
            GPUImageVignetteFilter gpuImageFilter = new GPUImageVignetteFilter();
            // Start, end, color (float[]) and center (PointF). A JSON vignette entry therefore
            // needs ranges of types float, float, float[] and PointF, in that order.
            if (args != null && args.length >= 4) {
                gpuImageFilter.setVignetteStart((float) args[0]);
                gpuImageFilter.setVignetteEnd((float) args[1]);
                gpuImageFilter.setVignetteColor((float[]) args[2]);
                gpuImageFilter.setVignetteCenter((PointF) args[3]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageWeakPixelInclusionFilter")) {
            GPUImageWeakPixelInclusionFilter gpuImageFilter = new GPUImageWeakPixelInclusionFilter();
            if (args != null && args.length > 0) {
                gpuImageFilter.setLineSize((float) args[0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageWhiteBalanceFilter")) {
            GPUImageWhiteBalanceFilter gpuImageFilter = new GPUImageWhiteBalanceFilter();
            if (args != null && args.length >= 2) {
                gpuImageFilter.setTemperature((float) args[0]);
                gpuImageFilter.setTint((float) args[1]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageZoomBlurFilter")) {
            GPUImageZoomBlurFilter gpuImageFilter = new GPUImageZoomBlurFilter();
            // Blur size and then a PointF center.
            if (args != null && args.length >= 2) {
                gpuImageFilter.setBlurSize((float) args[0]);
                gpuImageFilter.setBlurCenter((PointF) args[1]);
            }
            return gpuImageFilter;
        } else {
            // Unrecognised names return a pass-through filter; args are not read.
            return new GPUImageFilter();
        }
    }

    /**
     * Maps a slider number to an opaque color. 0 gives white, 361 gives black, and any other value
     * gives the fully saturated, full-brightness color whose hue is 361 - val. For example, val
     * 241 gives hue 120, pure green, and val 121 gives hue 240, pure blue. Because the comparisons
     * are exact float equality, only exactly 0 and 361 select white and black.
     */
    private int getColorByVal(float val) {
        L.e("val ", val);
        if (val == 0) {
            return Color.WHITE;
        } else if (val == 361) {
            return Color.BLACK;
        }
        // Hue falls as val rises, so a slider moving up from 1 walks the hue wheel backwards from
        // red through blue and green and back toward red.
        return Color.HSVToColor(new float[]{361 - val, 1, 1});
    }

    /**
     * Drops alpha and scales each 0–255 channel to 0–1, the float[] form the color setters below
     * receive. For example, Color.GREEN gives {0f, 1f, 0f} and Color.WHITE gives {1f, 1f, 1f}.
     */
    private float[] getColorFloatsByColor(int color) {
        return new float[]{Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f};
    }

    /**
     * Chains the two helpers: val 121 gives blue, so {0f, 0f, 1f}; val 0 gives {1f, 1f, 1f}.
     */
    private float[] getColorFloatsByVal(float val) {
        return getColorFloatsByColor(getColorByVal(val));
    }

    /**
     * Updates a filter from slider values, where each parameter arrives as its own float array.
     * Scalars are read from element 0, points from elements 0 and 1, and colors from element 0
     * through getColorFloatsByVal. Only filters with two or more parameters are handled. A
     * non-null filter is changed in place and returned; a null one is built from the name.
     */
    public GPUImageFilter getFilterByRangeSeekBar(GPUImageFilter gpuImageFilter, String name, float[]... args) {

        // The name is read only in this null case; for a non-null filter, its class alone chooses
        // the branch.
        if (gpuImageFilter == null) {
            gpuImageFilter = getFilterByRangeSeekBar(name, args);
        } else if (gpuImageFilter instanceof GPUImageBulgeDistortionFilter) {
            // Example: args {{0.25f}, {0.5f}, {0.5f, 0.5f}} sets radius 0.25, scale 0.5 and center
            // (0.5, 0.5). Each inner array must be non-null and long enough, or the indexing
            // throws.
            if (args != null && args.length >= 3) {
                ((GPUImageBulgeDistortionFilter) gpuImageFilter).setRadius(args[0][0]);
                ((GPUImageBulgeDistortionFilter) gpuImageFilter).setScale(args[1][0]);
                ((GPUImageBulgeDistortionFilter) gpuImageFilter).setCenter(new PointF(args[2][0], args[2][1]));
            }
        } else if (gpuImageFilter instanceof GPUImageColorBalanceFilter) {
            // Each color comes from one slider value: {0f} makes the shadows white, {241f} makes
            // the midtones green, and {361f} makes the highlights black.
            if (args != null && args.length >= 3) {
                ((GPUImageColorBalanceFilter) gpuImageFilter).setShowdows(getColorFloatsByVal(args[0][0]));
                ((GPUImageColorBalanceFilter) gpuImageFilter).setMidtones(getColorFloatsByVal(args[1][0]));
                ((GPUImageColorBalanceFilter) gpuImageFilter).setHighlights(getColorFloatsByVal(args[2][0]));
            }
        } else if (gpuImageFilter instanceof GPUImageCrosshatchFilter) {
            // Spacing comes from the first array and line width from the second, each from element
            // 0.
            if (args != null && args.length >= 2) {
                ((GPUImageCrosshatchFilter) gpuImageFilter).setCrossHatchSpacing(args[0][0]);
                ((GPUImageCrosshatchFilter) gpuImageFilter).setLineWidth(args[1][0]);
            }
        } else if (gpuImageFilter instanceof GPUImageFalseColorFilter) {
            // Two colors, each chosen by a single value turned into an RGB triple; the value 0
            // gives white.
            if (args != null && args.length >= 2) {
                ((GPUImageFalseColorFilter) gpuImageFilter).setFirstColor(getColorFloatsByVal(args[0][0]));
                ((GPUImageFalseColorFilter) gpuImageFilter).setSecondColor(getColorFloatsByVal(args[1][0]));
            }
        } else if (gpuImageFilter instanceof GPUImageGlassSphereFilter) {
            // Radius and refractive index are scalars; the center needs a two-element third array
            // holding x and y.
            if (args != null && args.length >= 3) {
                ((GPUImageGlassSphereFilter) gpuImageFilter).setRadius(args[0][0]);
                ((GPUImageGlassSphereFilter) gpuImageFilter).setRefractiveIndex(args[1][0]);
                ((GPUImageGlassSphereFilter) gpuImageFilter).setCenter(new PointF(args[2][0], args[2][1]));
            }
        } else if (gpuImageFilter instanceof GPUImageHazeFilter) {
            // Distance, then slope, each from element 0 of its array.
            if (args != null && args.length >= 2) {
                ((GPUImageHazeFilter) gpuImageFilter).setDistance(args[0][0]);
                ((GPUImageHazeFilter) gpuImageFilter).setSlope(args[1][0]);
            }
        } else if (gpuImageFilter instanceof GPUImageHighlightShadowFilter) {
            // Shadows, then highlights.
            if (args != null && args.length >= 2) {
                ((GPUImageHighlightShadowFilter) gpuImageFilter).setShadows(args[0][0]);
                ((GPUImageHighlightShadowFilter) gpuImageFilter).setHighlights(args[1][0]);
            }
        } else if (gpuImageFilter instanceof GPUImageSobelThresholdFilter) {
            // Line size, then threshold.
            if (args != null && args.length >= 2) {
                ((GPUImageSobelThresholdFilter) gpuImageFilter).setLineSize(args[0][0]);
                ((GPUImageSobelThresholdFilter) gpuImageFilter).setThreshold(args[1][0]);
            }
        } else if (gpuImageFilter instanceof GPUImageSphereRefractionFilter) {
            // Same layout as the glass sphere: radius, refractive index, and a two-element center.
            if (args != null && args.length >= 3) {
                ((GPUImageSphereRefractionFilter) gpuImageFilter).setRadius(args[0][0]);
                ((GPUImageSphereRefractionFilter) gpuImageFilter).setRefractiveIndex(args[1][0]);
                ((GPUImageSphereRefractionFilter) gpuImageFilter).setCenter(new PointF(args[2][0], args[2][1]));
            }
        } else if (gpuImageFilter instanceof GPUImageSwirlFilter) {
            // Example: {{0.5f}, {1.0f}, {0.3f, 0.7f}} gives radius 0.5, angle 1.0 and center (0.3,
            // 0.7).
            if (args != null && args.length >= 3) {
                ((GPUImageSwirlFilter) gpuImageFilter).setRadius(args[0][0]);
                ((GPUImageSwirlFilter) gpuImageFilter).setAngle(args[1][0]);
                ((GPUImageSwirlFilter) gpuImageFilter).setCenter(new PointF(args[2][0], args[2][1]));
            }
        } else if (gpuImageFilter instanceof GPUImageThresholdEdgeDetectionFilter) {
            // Line size, then threshold.
            if (args != null && args.length >= 2) {
                ((GPUImageThresholdEdgeDetectionFilter) gpuImageFilter).setLineSize(args[0][0]);
                ((GPUImageThresholdEdgeDetectionFilter) gpuImageFilter).setThreshold(args[1][0]);
            }
        } else if (gpuImageFilter instanceof GPUImageToonFilter) {
            // Line size, threshold and quantization levels, each from element 0.
            if (args != null && args.length >= 3) {
                ((GPUImageToonFilter) gpuImageFilter).setLineSize(args[0][0]);
                ((GPUImageToonFilter) gpuImageFilter).setThreshold(args[1][0]);
                ((GPUImageToonFilter) gpuImageFilter).setQuantizationLevels(args[2][0]);
            }
        } else if (gpuImageFilter instanceof GPUImageVignetteFilter) {
            // Four arrays: start, end, a single color value, and a two-element center. For
            // example, {{0.3f}, {0.75f}, {361f}, {0.5f, 0.5f}} gives a black vignette from 0.3 to
            // 0.75 around the middle.
            if (args != null && args.length >= 4) {
                ((GPUImageVignetteFilter) gpuImageFilter).setVignetteStart(args[0][0]);
                ((GPUImageVignetteFilter) gpuImageFilter).setVignetteEnd(args[1][0]);
                ((GPUImageVignetteFilter) gpuImageFilter).setVignetteColor(getColorFloatsByVal(args[2][0]));
                ((GPUImageVignetteFilter) gpuImageFilter).setVignetteCenter(new PointF(args[3][0], args[3][1]));
            }
        } else if (gpuImageFilter instanceof GPUImageWhiteBalanceFilter) {
            // Temperature, then tint.
            if (args != null && args.length >= 2) {
                ((GPUImageWhiteBalanceFilter) gpuImageFilter).setTemperature(args[0][0]);
                ((GPUImageWhiteBalanceFilter) gpuImageFilter).setTint(args[1][0]);
            }
        } else if (gpuImageFilter instanceof GPUImageZoomBlurFilter) {
            // Size from the first array and center from the second; the center array needs two
            // elements.
            if (args != null && args.length >= 2) {
                ((GPUImageZoomBlurFilter) gpuImageFilter).setBlurSize(args[0][0]);
                ((GPUImageZoomBlurFilter) gpuImageFilter).setBlurCenter(new PointF(args[1][0], args[1][1]));
            }
        }

        // Types without a branch, including GPUImageRGBFilter, which only the name-based overload
        // below configures, come back untouched.
        return gpuImageFilter;
    }

    /**
     * Creates a new filter by name and configures it from slider arrays, with the same layout as
     * the overload above. It also handles GPUImageRGBFilter, reading red, green and blue from
     * element 0 of three arrays. A null or too-short args array keeps the type's defaults, and an
     * unknown name returns a plain GPUImageFilter.
     */
    public GPUImageFilter getFilterByRangeSeekBar(String name, float[]... args) {

        // A null name throws NullPointerException here, since equals is called on it.
        if (name.equals("GPUImageBulgeDistortionFilter")) {
            GPUImageBulgeDistortionFilter gpuImageFilter = new GPUImageBulgeDistortionFilter();
            if (args != null && args.length >= 3) {
                gpuImageFilter.setRadius(args[0][0]);
                gpuImageFilter.setScale(args[1][0]);
                // The center is built from the third array's first two elements; a one-element
                // array throws ArrayIndexOutOfBoundsException.
                gpuImageFilter.setCenter(new PointF(args[2][0], args[2][1]));
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageColorBalanceFilter")) {
            GPUImageColorBalanceFilter gpuImageFilter = new GPUImageColorBalanceFilter();
            if (args != null && args.length >= 3) {
                // Colors go through getColorFloatsByVal, so a slider value of 241 becomes the
                // green triple {0f, 1f, 0f}.
                gpuImageFilter.setShowdows(getColorFloatsByVal(args[0][0]));
                gpuImageFilter.setMidtones(getColorFloatsByVal(args[1][0]));
                gpuImageFilter.setHighlights(getColorFloatsByVal(args[2][0]));
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageCrosshatchFilter")) {
            GPUImageCrosshatchFilter gpuImageFilter = new GPUImageCrosshatchFilter();
            if (args != null && args.length >= 2) {
                gpuImageFilter.setCrossHatchSpacing(args[0][0]);
                gpuImageFilter.setLineWidth(args[1][0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageFalseColorFilter")) {
            GPUImageFalseColorFilter gpuImageFilter = new GPUImageFalseColorFilter();
            if (args != null && args.length >= 2) {
                // First and second colors, each from one value; 0 and 361 give white and black.
                gpuImageFilter.setFirstColor(getColorFloatsByVal(args[0][0]));
                gpuImageFilter.setSecondColor(getColorFloatsByVal(args[1][0]));
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageGlassSphereFilter")) {
            GPUImageGlassSphereFilter gpuImageFilter = new GPUImageGlassSphereFilter();
            if (args != null && args.length >= 3) {
                // Radius and refractive index from element 0; the center from the third array.
                gpuImageFilter.setRadius(args[0][0]);
                gpuImageFilter.setRefractiveIndex(args[1][0]);
                gpuImageFilter.setCenter(new PointF(args[2][0], args[2][1]));
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageHazeFilter")) {
            GPUImageHazeFilter gpuImageFilter = new GPUImageHazeFilter();
            if (args != null && args.length >= 2) {
                // Distance and slope come from separate arrays.
                gpuImageFilter.setDistance(args[0][0]);
                gpuImageFilter.setSlope(args[1][0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageHighlightShadowFilter")) {
            GPUImageHighlightShadowFilter gpuImageFilter = new GPUImageHighlightShadowFilter();
            if (args != null && args.length >= 2) {
                // Shadows and highlights come from separate arrays.
                gpuImageFilter.setShadows(args[0][0]);
                gpuImageFilter.setHighlights(args[1][0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageRGBFilter")) {
            GPUImageRGBFilter gpuImageFilter = new GPUImageRGBFilter();
            if (args != null && args.length >= 3) {
                // Each channel has its own array: {{1.2f}, {1f}, {0.8f}} sets red 1.2, green 1 and
                // blue 0.8.
                gpuImageFilter.setRed(args[0][0]);
                gpuImageFilter.setGreen(args[1][0]);
                gpuImageFilter.setBlue(args[2][0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSobelThresholdFilter")) {
            GPUImageSobelThresholdFilter gpuImageFilter = new GPUImageSobelThresholdFilter();
            if (args != null && args.length >= 2) {
                // Line size, then threshold.
                gpuImageFilter.setLineSize(args[0][0]);
                gpuImageFilter.setThreshold(args[1][0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSphereRefractionFilter")) {
            GPUImageSphereRefractionFilter gpuImageFilter = new GPUImageSphereRefractionFilter();
            if (args != null && args.length >= 3) {
                // Radius, refractive index, then a two-element center.
                gpuImageFilter.setRadius(args[0][0]);
                gpuImageFilter.setRefractiveIndex(args[1][0]);
                gpuImageFilter.setCenter(new PointF(args[2][0], args[2][1]));
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageSwirlFilter")) {
            GPUImageSwirlFilter gpuImageFilter = new GPUImageSwirlFilter();
            if (args != null && args.length >= 3) {
                // Radius, angle, then a two-element center.
                gpuImageFilter.setRadius(args[0][0]);
                gpuImageFilter.setAngle(args[1][0]);
                gpuImageFilter.setCenter(new PointF(args[2][0], args[2][1]));
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageThresholdEdgeDetectionFilter")) {
            GPUImageThresholdEdgeDetectionFilter gpuImageFilter = new GPUImageThresholdEdgeDetectionFilter();
            if (args != null && args.length >= 2) {
                // Line size, then threshold.
                gpuImageFilter.setLineSize(args[0][0]);
                gpuImageFilter.setThreshold(args[1][0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageToonFilter")) {
            GPUImageToonFilter gpuImageFilter = new GPUImageToonFilter();
            if (args != null && args.length >= 3) {
                // Line size, threshold and quantization levels.
                gpuImageFilter.setLineSize(args[0][0]);
                gpuImageFilter.setThreshold(args[1][0]);
                gpuImageFilter.setQuantizationLevels(args[2][0]);
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageVignetteFilter")) {
            GPUImageVignetteFilter gpuImageFilter = new GPUImageVignetteFilter();
            if (args != null && args.length >= 4) {
                // Start, end, a color value and a two-element center, matching the vignette branch
                // above.
                gpuImageFilter.setVignetteStart(args[0][0]);
                gpuImageFilter.setVignetteEnd(args[1][0]);
                gpuImageFilter.setVignetteColor(getColorFloatsByVal(args[2][0]));
                gpuImageFilter.setVignetteCenter(new PointF(args[3][0], args[3][1]));
            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageWhiteBalanceFilter")) {
            GPUImageWhiteBalanceFilter gpuImageFilter = new GPUImageWhiteBalanceFilter();
            if (args != null && args.length >= 2) {
                // Temperature, then tint.
                gpuImageFilter.setTemperature(args[0][0]);
                gpuImageFilter.setTint(args[1][0]);

            }
            return gpuImageFilter;
        } else if (name.equals("GPUImageZoomBlurFilter")) {
            GPUImageZoomBlurFilter gpuImageFilter = new GPUImageZoomBlurFilter();
            if (args != null && args.length >= 2) {
                // Blur size, then a two-element center.
                gpuImageFilter.setBlurSize(args[0][0]);
                gpuImageFilter.setBlurCenter(new PointF(args[1][0], args[1][1]));
            }
            return gpuImageFilter;
        } else {
            // Unknown names give a pass-through filter; args are ignored.
            return new GPUImageFilter();
        }
    }


    /**
     * Preset table: each code builds a new filter, mostly with library defaults and a few fixed
     * strengths, such as saturation 2.0 for code 1 and contrast 4.0 for code 2. The valid codes
     * are 1 to 66 with 56 absent. Any other code returns null, and getGPUImageFromAssets passes
     * that null straight to GPUImage.setFilter. The same codes select the same types in the
     * three-argument getFilter.
     */
    public GPUImageFilter getFilter(int num) {
        switch (num) {
            case 1:
                // Code 1 fixes saturation at 2.0.
                GPUImageSaturationFilter filter = new GPUImageSaturationFilter(2.0f);
                return filter;

            case 2:
                GPUImageContrastFilter gpuImageContrastFilter = new GPUImageContrastFilter(4.0f);
                return gpuImageContrastFilter;

            case 3:
                // Code 3 fixes brightness at 0.5.
                GPUImageBrightnessFilter gpuImageBrightnessFilter = new GPUImageBrightnessFilter(0.5f);
                return gpuImageBrightnessFilter;

            case 4:
                GPUImageLevelsFilter gpuImageLevelsFilter = new GPUImageLevelsFilter();
                return gpuImageLevelsFilter;

            case 5:
                GPUImageExposureFilter gpuImageExposureFilter = new GPUImageExposureFilter();
                return gpuImageExposureFilter;

            case 6:
                GPUImageHueFilter gpuImageHueFilter = new GPUImageHueFilter();
                return gpuImageHueFilter;

            case 7:
                // Code 7 fixes temperature at 5000 and tint at 100, the two constructor values.
                GPUImageWhiteBalanceFilter gpuImageWhiteBalanceFilter = new GPUImageWhiteBalanceFilter(5000.0f, 100.0f);
                return gpuImageWhiteBalanceFilter;

            case 8:
                // Code 8 fixes sharpness at 4.0, and code 9 below fixes gamma at 3.0.
                GPUImageSharpenFilter gpuImageSharpenFilter = new GPUImageSharpenFilter(4.0f);
                return gpuImageSharpenFilter;

            case 9:
                GPUImageGammaFilter gpuImageGammaFilter = new GPUImageGammaFilter(3.0f);
                return gpuImageGammaFilter;

            case 10:
                GPUImageToonFilter gpuImageToonFilter = new GPUImageToonFilter();
                return gpuImageToonFilter;

            case 11:
                GPUImageSmoothToonFilter gpuImageSmoothToonFilter = new GPUImageSmoothToonFilter();
                return gpuImageSmoothToonFilter;

            case 12:
                GPUImageSepiaToneFilter gpuImageSepiaToneFilter = new GPUImageSepiaToneFilter();
                return gpuImageSepiaToneFilter;

            case 13:
                // The vignette constructor order is center, color, start, end: centered at (0.5,
                // 0.5), black, starting at 0.3 and ending at 0.5.
                GPUImageVignetteFilter gpuImageVignetteFilter = new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.5f);
                return gpuImageVignetteFilter;

            case 14:
                GPUImageGaussianBlurFilter gpuImageGaussianBlurFilter = new GPUImageGaussianBlurFilter();
                return gpuImageGaussianBlurFilter;

            case 15:
                // Blend filters such as this one get nothing beyond their constructor here; any
                // second input image is left for the caller to set. The same goes for the other
                // blend codes, such as 39, 40 and 42.
                GPUImageSoftLightBlendFilter gpuImageSoftLightBlendFilter = new GPUImageSoftLightBlendFilter();
                return gpuImageSoftLightBlendFilter;

            case 16:
                GPUImagePosterizeFilter gpuImagePosterizeFilter = new GPUImagePosterizeFilter();
                return gpuImagePosterizeFilter;

            case 17:
                GPUImageBulgeDistortionFilter gpuImageBulgeDistortionFilter = new GPUImageBulgeDistortionFilter();
                return gpuImageBulgeDistortionFilter;

            case 18:
                GPUImageCrosshatchFilter gpuImageCrosshatchFilter = new GPUImageCrosshatchFilter();
                return gpuImageCrosshatchFilter;

            case 19:
                GPUImageHalftoneFilter gpuImageHalftoneFilter = new GPUImageHalftoneFilter();
                return gpuImageHalftoneFilter;

            case 20:
                GPUImageLaplacianFilter gpuImageLaplacianFilter = new GPUImageLaplacianFilter();
                return gpuImageLaplacianFilter;

            case 21:
                GPUImageEmbossFilter gpuImageEmbossFilter = new GPUImageEmbossFilter();
                return gpuImageEmbossFilter;

            case 22:
                GPUImageColorInvertFilter gpuImageColorInvertFilter = new GPUImageColorInvertFilter();
                return gpuImageColorInvertFilter;

            case 23:
                GPUImageGlassSphereFilter gpuImageGlassSphereFilter = new GPUImageGlassSphereFilter();
                return gpuImageGlassSphereFilter;

            case 24:
                GPUImageSwirlFilter gpuImageSwirlFilter = new GPUImageSwirlFilter();
                return gpuImageSwirlFilter;

            case 25:
                // Kuwahara radius 10 is one of only two integer presets in this table; the other
                // is the RGB dilation radius 4.
                GPUImageKuwaharaFilter gpuImageKuwaharaFilter = new GPUImageKuwaharaFilter(10);
                return gpuImageKuwaharaFilter;

            case 26:
                GPUImageThresholdEdgeDetectionFilter gpuImageThresholdEdgeDetectionFilter = new GPUImageThresholdEdgeDetectionFilter();
                return gpuImageThresholdEdgeDetectionFilter;

            case 27:
                GPUImageGrayscaleFilter gpuImageGrayscaleFilter = new GPUImageGrayscaleFilter();
                return gpuImageGrayscaleFilter;

            case 28:
                GPUImageSketchFilter gpuImageSketchFilter = new GPUImageSketchFilter();
                return gpuImageSketchFilter;

            case 29:
                GPUImageToneCurveFilter gpuImageToneCurveFilter = new GPUImageToneCurveFilter();
                return gpuImageToneCurveFilter;

            case 30:
                GPUImageSobelEdgeDetectionFilter gpuImageSobelEdgeDetectionFilter = new GPUImageSobelEdgeDetectionFilter();
                return gpuImageSobelEdgeDetectionFilter;

            case 31:
                GPUImageDirectionalSobelEdgeDetectionFilter gpuImageDirectionalSobelEdgeDetectionFilter = new GPUImageDirectionalSobelEdgeDetectionFilter();
                return gpuImageDirectionalSobelEdgeDetectionFilter;

            case 32:
                // RGB dilation radius 4, passed to the constructor.
                GPUImageRGBDilationFilter gpuImageRGBDilationFilter = new GPUImageRGBDilationFilter(4);
                return gpuImageRGBDilationFilter;

            case 33:
                GPUImageRGBFilter gpuImageRGBFilter = new GPUImageRGBFilter();
                return gpuImageRGBFilter;

            case 34:
                GPUImageBoxBlurFilter gpuImageBoxBlurFilter = new GPUImageBoxBlurFilter();
                return gpuImageBoxBlurFilter;

            case 35:
                GPUImagePixelationFilter gpuImagePixelationFilter = new GPUImagePixelationFilter();
                return gpuImagePixelationFilter;

            case 36:
                GPUImageFalseColorFilter gpuImageFalseColorFilter = new GPUImageFalseColorFilter();
                return gpuImageFalseColorFilter;

            case 37:
                GPUImageHazeFilter gpuImageHazeFilter = new GPUImageHazeFilter();
                return gpuImageHazeFilter;

            case 38:
                GPUImageCGAColorspaceFilter gpuImageCGAColorspaceFilter = new GPUImageCGAColorspaceFilter();
                return gpuImageCGAColorspaceFilter;

            case 39:
                GPUImageLightenBlendFilter gpuImageLightenBlendFilter = new GPUImageLightenBlendFilter();
                return gpuImageLightenBlendFilter;

            case 40:
                GPUImageAddBlendFilter gpuImageAddBlendFilter = new GPUImageAddBlendFilter();
                return gpuImageAddBlendFilter;

            case 41:
                GPUImage3x3ConvolutionFilter gpuImage3x3ConvolutionFilter = new GPUImage3x3ConvolutionFilter();
                return gpuImage3x3ConvolutionFilter;

            case 42:
                GPUImageAlphaBlendFilter gpuImageAlphaBlendFilter = new GPUImageAlphaBlendFilter();
                return gpuImageAlphaBlendFilter;

            case 43:
                GPUImageBilateralBlurFilter gpuImageBilateralBlurFilter = new GPUImageBilateralBlurFilter();
                return gpuImageBilateralBlurFilter;

            case 44:
                GPUImageChromaKeyBlendFilter gpuImageChromaKeyBlendFilter = new GPUImageChromaKeyBlendFilter();
                return gpuImageChromaKeyBlendFilter;

            case 45:
                GPUImageColorBalanceFilter gpuImageColorBalanceFilter = new GPUImageColorBalanceFilter();
                return gpuImageColorBalanceFilter;

            case 46:
                GPUImageColorBlendFilter gpuImageColorBlendFilter = new GPUImageColorBlendFilter();
                return gpuImageColorBlendFilter;

            case 47:
                GPUImageColorDodgeBlendFilter gpuImageColorDodgeBlendFilter = new GPUImageColorDodgeBlendFilter();
                return gpuImageColorDodgeBlendFilter;

            case 48:
                GPUImageColorMatrixFilter gpuImageColorMatrixFilter = new GPUImageColorMatrixFilter();
                return gpuImageColorMatrixFilter;

            case 49:
                GPUImageDifferenceBlendFilter gpuImageDifferenceBlendFilter = new GPUImageDifferenceBlendFilter();
                return gpuImageDifferenceBlendFilter;

            case 50:
                GPUImageDilationFilter gpuImageDilationFilter = new GPUImageDilationFilter();
                return gpuImageDilationFilter;

            case 51:
                GPUImageDissolveBlendFilter gpuImageDissolveBlendFilter = new GPUImageDissolveBlendFilter();
                return gpuImageDissolveBlendFilter;

            case 52:
                GPUImageDivideBlendFilter gpuImageDivideBlendFilter = new GPUImageDivideBlendFilter();
                return gpuImageDivideBlendFilter;

            case 53:
                GPUImageExclusionBlendFilter gpuImageExclusionBlendFilter = new GPUImageExclusionBlendFilter();
                return gpuImageExclusionBlendFilter;

            case 54:
                GPUImageHighlightShadowFilter gpuImageHighlightShadowFilter = new GPUImageHighlightShadowFilter();
                return gpuImageHighlightShadowFilter;

            case 55:
                GPUImageHueBlendFilter gpuImageHueBlendFilter = new GPUImageHueBlendFilter();
                return gpuImageHueBlendFilter;

            case 57:
                GPUImageNonMaximumSuppressionFilter gpuImageNonMaximumSuppressionFilter = new GPUImageNonMaximumSuppressionFilter();
                return gpuImageNonMaximumSuppressionFilter;

            case 58:
                GPUImageOpacityFilter gpuImageOpacityFilter = new GPUImageOpacityFilter();
                return gpuImageOpacityFilter;

            case 59:
                GPUImageOverlayBlendFilter gpuImageOverlayBlendFilter = new GPUImageOverlayBlendFilter();
                return gpuImageOverlayBlendFilter;

            case 60:
                GPUImageSaturationBlendFilter gpuImageSaturationBlendFilter = new GPUImageSaturationBlendFilter();
                return gpuImageSaturationBlendFilter;

            case 61:
                GPUImageScreenBlendFilter gpuImageScreenBlendFilter = new GPUImageScreenBlendFilter();
                return gpuImageScreenBlendFilter;

            case 62:
                GPUImageSobelThresholdFilter gpuImageSobelThresholdFilter = new GPUImageSobelThresholdFilter();
                return gpuImageSobelThresholdFilter;

            case 63:
                GPUImageSubtractBlendFilter gpuImageSubtractBlendFilter = new GPUImageSubtractBlendFilter();
                return gpuImageSubtractBlendFilter;

            case 64:
                GPUImageTransformFilter gpuImageTransformFilter = new GPUImageTransformFilter();
                return gpuImageTransformFilter;

            case 65:
                GPUImageWeakPixelInclusionFilter gpuImageWeakPixelInclusionFilter = new GPUImageWeakPixelInclusionFilter();
                return gpuImageWeakPixelInclusionFilter;

            case 66:
                GPUImageSphereRefractionFilter gpuImageSphereRefractionFilter = new GPUImageSphereRefractionFilter();
                return gpuImageSphereRefractionFilter;

            default:
                break;
        }
        // Reached for 56 and for every code outside 1 to 66. Callers get null, not a pass-through
        // filter.
        return null;
    }

    /**
     * Same code table as getFilter(int), with one and two feeding the constructors that take
     * values. Cases without parameters ignore both, and unknown codes again return null. Several
     * cases mix caller values with fixed ones, so one and two mean different things for each code,
     * and some codes read only two or neither.
     */
    public GPUImageFilter getFilter(int num, float one, float two) {
        switch (num) {
            case 1:
                // Code 1: one is the saturation, where the one-argument table fixes it at 2.0.
                GPUImageSaturationFilter filter = new GPUImageSaturationFilter(one);
                return filter;

            case 2:
                GPUImageContrastFilter gpuImageContrastFilter = new GPUImageContrastFilter(one);
                return gpuImageContrastFilter;

            case 3:
                GPUImageBrightnessFilter gpuImageBrightnessFilter = new GPUImageBrightnessFilter(one);
                return gpuImageBrightnessFilter;

            case 4:
                // Code 4 ignores both values and always returns a default levels filter.
                GPUImageLevelsFilter gpuImageLevelsFilter = new GPUImageLevelsFilter();
                return gpuImageLevelsFilter;

            case 5:
                GPUImageExposureFilter gpuImageExposureFilter = new GPUImageExposureFilter(one);
                return gpuImageExposureFilter;

            case 6:
                GPUImageHueFilter gpuImageHueFilter = new GPUImageHueFilter(one);
                return gpuImageHueFilter;

            case 7:
                // Code 7: one is the temperature and two is the tint, for example (5000, 100) to
                // match the fixed preset.
                GPUImageWhiteBalanceFilter gpuImageWhiteBalanceFilter = new GPUImageWhiteBalanceFilter(one, two);
                return gpuImageWhiteBalanceFilter;

            case 8:
                GPUImageSharpenFilter gpuImageSharpenFilter = new GPUImageSharpenFilter(one);
                return gpuImageSharpenFilter;

            case 9:
                GPUImageGammaFilter gpuImageGammaFilter = new GPUImageGammaFilter(one);
                return gpuImageGammaFilter;

            case 10:
                // Code 10: one and two go to the toon constructor's two values, threshold and
                // quantization levels; the line size keeps its default.
                GPUImageToonFilter gpuImageToonFilter = new GPUImageToonFilter(one, two);
                return gpuImageToonFilter;

            case 11:
                // Code 11 ignores both values; the smooth toon filter keeps its defaults here.
                GPUImageSmoothToonFilter gpuImageSmoothToonFilter = new GPUImageSmoothToonFilter();
                return gpuImageSmoothToonFilter;

            case 12:
                GPUImageSepiaToneFilter gpuImageSepiaToneFilter = new GPUImageSepiaToneFilter(one);
                return gpuImageSepiaToneFilter;

            case 13:
                // Code 13 lets one set only the vignette end; the center, the black color and the
                // start at 0.3 stay fixed. With one = 0.75 it matches setPhoneFilter code 4
                // exactly.
                GPUImageVignetteFilter gpuImageVignetteFilter = new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, one);
                return gpuImageVignetteFilter;

            case 14:
                GPUImageGaussianBlurFilter gpuImageGaussianBlurFilter = new GPUImageGaussianBlurFilter(one);
                return gpuImageGaussianBlurFilter;

            case 15:
                GPUImageSoftLightBlendFilter gpuImageSoftLightBlendFilter = new GPUImageSoftLightBlendFilter();
                return gpuImageSoftLightBlendFilter;

            case 16:
                // (int) truncates toward zero, so one = 4.9 gives 4 color levels and one = -0.5
                // gives 0.
                GPUImagePosterizeFilter gpuImagePosterizeFilter = new GPUImagePosterizeFilter((int) one);
                return gpuImagePosterizeFilter;

            case 17:
                // Code 17: one is the radius and two is the scale; the center is fixed at (0.5,
                // 0.5).
                GPUImageBulgeDistortionFilter gpuImageBulgeDistortionFilter = new GPUImageBulgeDistortionFilter(one, two, new PointF(0.5f, 0.5f));
                return gpuImageBulgeDistortionFilter;

            case 18:
                GPUImageCrosshatchFilter gpuImageCrosshatchFilter = new GPUImageCrosshatchFilter(one, two);
                return gpuImageCrosshatchFilter;

            case 19:
                GPUImageHalftoneFilter gpuImageHalftoneFilter = new GPUImageHalftoneFilter(one);
                return gpuImageHalftoneFilter;

            case 20:
                GPUImageLaplacianFilter gpuImageLaplacianFilter = new GPUImageLaplacianFilter();
                return gpuImageLaplacianFilter;

            case 21:
                GPUImageEmbossFilter gpuImageEmbossFilter = new GPUImageEmbossFilter(one);
                return gpuImageEmbossFilter;

            case 22:
                GPUImageColorInvertFilter gpuImageColorInvertFilter = new GPUImageColorInvertFilter();
                return gpuImageColorInvertFilter;

            case 23:
                // Code 23 reads only two, as the refractive index; one is ignored, and the radius
                // stays 0.25 with the center at (0.5, 0.5).
                GPUImageGlassSphereFilter gpuImageGlassSphereFilter = new GPUImageGlassSphereFilter(new PointF(0.5f, 0.5f), 0.25f, two);
                return gpuImageGlassSphereFilter;

            case 24:
                // Code 24 uses one as the swirl angle; the radius 0.5 and the center (0.5, 0.5)
                // are fixed.
                GPUImageSwirlFilter gpuImageSwirlFilter = new GPUImageSwirlFilter(0.5f, one, new PointF(0.5f, 0.5f));
                return gpuImageSwirlFilter;

            case 25:
                // The radius is one truncated to an int, so 10.7 gives 10.
                GPUImageKuwaharaFilter gpuImageKuwaharaFilter = new GPUImageKuwaharaFilter((int) one);
                return gpuImageKuwaharaFilter;

            case 26:
                GPUImageThresholdEdgeDetectionFilter gpuImageThresholdEdgeDetectionFilter = new GPUImageThresholdEdgeDetectionFilter();
                return gpuImageThresholdEdgeDetectionFilter;

            case 27:
                GPUImageGrayscaleFilter gpuImageGrayscaleFilter = new GPUImageGrayscaleFilter();
                return gpuImageGrayscaleFilter;

            case 28:
                GPUImageSketchFilter gpuImageSketchFilter = new GPUImageSketchFilter();
                return gpuImageSketchFilter;

            case 29:
                GPUImageToneCurveFilter gpuImageToneCurveFilter = new GPUImageToneCurveFilter();
                return gpuImageToneCurveFilter;

            case 30:
                GPUImageSobelEdgeDetectionFilter gpuImageSobelEdgeDetectionFilter = new GPUImageSobelEdgeDetectionFilter();
                return gpuImageSobelEdgeDetectionFilter;

            case 31:
                GPUImageDirectionalSobelEdgeDetectionFilter gpuImageDirectionalSobelEdgeDetectionFilter = new GPUImageDirectionalSobelEdgeDetectionFilter();
                return gpuImageDirectionalSobelEdgeDetectionFilter;

            case 32:
                // The dilation radius is one truncated to an int, the same as codes 16, 25 and 50.
                GPUImageRGBDilationFilter gpuImageRGBDilationFilter = new GPUImageRGBDilationFilter((int) one);
                return gpuImageRGBDilationFilter;

            case 33:
                // One value drives all three channels, so one = 1.2 sets red, green and blue to
                // 1.2 alike; two is unused.
                GPUImageRGBFilter gpuImageRGBFilter = new GPUImageRGBFilter(one, one, one);
                return gpuImageRGBFilter;

            case 34:
                // Code 34: one goes to the box blur constructor.
                GPUImageBoxBlurFilter gpuImageBoxBlurFilter = new GPUImageBoxBlurFilter(one);
                return gpuImageBoxBlurFilter;

            case 35:
                GPUImagePixelationFilter gpuImagePixelationFilter = new GPUImagePixelationFilter();
                return gpuImagePixelationFilter;

            case 36:
                GPUImageFalseColorFilter gpuImageFalseColorFilter = new GPUImageFalseColorFilter();
                return gpuImageFalseColorFilter;

            case 37:
                // Code 37 passes one as both haze constructor values, distance and slope; two is
                // unused.
                GPUImageHazeFilter gpuImageHazeFilter = new GPUImageHazeFilter(one, one);
                return gpuImageHazeFilter;

            case 38:
                GPUImageCGAColorspaceFilter gpuImageCGAColorspaceFilter = new GPUImageCGAColorspaceFilter();
                return gpuImageCGAColorspaceFilter;

            case 39:
                GPUImageLightenBlendFilter gpuImageLightenBlendFilter = new GPUImageLightenBlendFilter();
                return gpuImageLightenBlendFilter;

            case 40:
                GPUImageAddBlendFilter gpuImageAddBlendFilter = new GPUImageAddBlendFilter();
                return gpuImageAddBlendFilter;

            case 41:
                GPUImage3x3ConvolutionFilter gpuImage3x3ConvolutionFilter = new GPUImage3x3ConvolutionFilter();
                return gpuImage3x3ConvolutionFilter;

            case 42:
                // Code 42: one goes to the alpha blend constructor, while the second input is
                // still left to the caller.
                GPUImageAlphaBlendFilter gpuImageAlphaBlendFilter = new GPUImageAlphaBlendFilter(one);
                return gpuImageAlphaBlendFilter;

            case 43:
                GPUImageBilateralBlurFilter gpuImageBilateralBlurFilter = new GPUImageBilateralBlurFilter(one);
                return gpuImageBilateralBlurFilter;

            case 44:
                GPUImageChromaKeyBlendFilter gpuImageChromaKeyBlendFilter = new GPUImageChromaKeyBlendFilter();
                return gpuImageChromaKeyBlendFilter;

            case 45:
                GPUImageColorBalanceFilter gpuImageColorBalanceFilter = new GPUImageColorBalanceFilter();
                return gpuImageColorBalanceFilter;

            case 46:
                GPUImageColorBlendFilter gpuImageColorBlendFilter = new GPUImageColorBlendFilter();
                return gpuImageColorBlendFilter;

            case 47:
                GPUImageColorDodgeBlendFilter gpuImageColorDodgeBlendFilter = new GPUImageColorDodgeBlendFilter();
                return gpuImageColorDodgeBlendFilter;

            case 48:
                GPUImageColorMatrixFilter gpuImageColorMatrixFilter = new GPUImageColorMatrixFilter();
                return gpuImageColorMatrixFilter;

            case 49:
                GPUImageDifferenceBlendFilter gpuImageDifferenceBlendFilter = new GPUImageDifferenceBlendFilter();
                return gpuImageDifferenceBlendFilter;

            case 50:
                // Code 50 truncates one to an int dilation radius.
                GPUImageDilationFilter gpuImageDilationFilter = new GPUImageDilationFilter((int) one);
                return gpuImageDilationFilter;

            case 51:
                // Code 51: one goes to the dissolve blend constructor.
                GPUImageDissolveBlendFilter gpuImageDissolveBlendFilter = new GPUImageDissolveBlendFilter(one);
                return gpuImageDissolveBlendFilter;

            case 52:
                GPUImageDivideBlendFilter gpuImageDivideBlendFilter = new GPUImageDivideBlendFilter();
                return gpuImageDivideBlendFilter;

            case 53:
                GPUImageExclusionBlendFilter gpuImageExclusionBlendFilter = new GPUImageExclusionBlendFilter();
                return gpuImageExclusionBlendFilter;

            case 54:
                // Code 54: one is the shadows value, and highlights is fixed at 1.0.
                GPUImageHighlightShadowFilter gpuImageHighlightShadowFilter = new GPUImageHighlightShadowFilter(one, 1.0f);
                return gpuImageHighlightShadowFilter;

            case 55:
                GPUImageHueBlendFilter gpuImageHueBlendFilter = new GPUImageHueBlendFilter();
                return gpuImageHueBlendFilter;

            case 57:
                GPUImageNonMaximumSuppressionFilter gpuImageNonMaximumSuppressionFilter = new GPUImageNonMaximumSuppressionFilter();
                return gpuImageNonMaximumSuppressionFilter;

            case 58:
                GPUImageOpacityFilter gpuImageOpacityFilter = new GPUImageOpacityFilter(one);
                return gpuImageOpacityFilter;

            case 59:
                GPUImageOverlayBlendFilter gpuImageOverlayBlendFilter = new GPUImageOverlayBlendFilter();
                return gpuImageOverlayBlendFilter;

            case 60:
                GPUImageSaturationBlendFilter gpuImageSaturationBlendFilter = new GPUImageSaturationBlendFilter();
                return gpuImageSaturationBlendFilter;

            case 61:
                GPUImageScreenBlendFilter gpuImageScreenBlendFilter = new GPUImageScreenBlendFilter();
                return gpuImageScreenBlendFilter;

            case 62:
                // Code 62: one goes to the Sobel threshold constructor as its threshold.
                GPUImageSobelThresholdFilter gpuImageSobelThresholdFilter = new GPUImageSobelThresholdFilter(one);
                return gpuImageSobelThresholdFilter;

            case 63:
                GPUImageSubtractBlendFilter gpuImageSubtractBlendFilter = new GPUImageSubtractBlendFilter();
                return gpuImageSubtractBlendFilter;

            case 64:
                GPUImageTransformFilter gpuImageTransformFilter = new GPUImageTransformFilter();
                return gpuImageTransformFilter;

            case 65:
                GPUImageWeakPixelInclusionFilter gpuImageWeakPixelInclusionFilter = new GPUImageWeakPixelInclusionFilter();
                return gpuImageWeakPixelInclusionFilter;

            case 66:
                GPUImageSphereRefractionFilter gpuImageSphereRefractionFilter = new GPUImageSphereRefractionFilter();
                return gpuImageSphereRefractionFilter;

            default:
                break;
        }
        // Reached for 56 and for every code outside 1 to 66; one and two are not read.
        return null;
    }

    /**
     * A second, independent code table with fixed settings. Codes 4 to 7 and 9 to 15 build
     * filters, and any other code, including 0 to 3 and 8, returns null. Its numbers do not line
     * up with getFilter: code 4 here is a vignette, while code 4 there is a levels filter.
     */
    public GPUImageFilter setPhoneFilter(int num) {
        switch (num) {
            case 4:
                // Black vignette centered at (0.5, 0.5), from 0.3 to 0.75.
                GPUImageVignetteFilter gpuImageVignetteFilter = new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
                return gpuImageVignetteFilter;

            case 5:
                // Temperature 1750 with tint -25.
                GPUImageWhiteBalanceFilter gpuImageWhiteBalanceFilter = new GPUImageWhiteBalanceFilter(1750.0f, -25.0f);
                return gpuImageWhiteBalanceFilter;

            case 6:
                GPUImageSketchFilter gpuImageSketchFilter = new GPUImageSketchFilter();
                return gpuImageSketchFilter;

            case 7:
                GPUImageSobelEdgeDetectionFilter gpuImageSobelEdgeDetectionFilter = new GPUImageSobelEdgeDetectionFilter();
                return gpuImageSobelEdgeDetectionFilter;

            case 9:
                // Sepia intensity 1.0, and emboss intensity 1.0 in the next case.
                GPUImageSepiaToneFilter gpuImageSepiaToneFilter = new GPUImageSepiaToneFilter(1.0f);
                return gpuImageSepiaToneFilter;

            case 10:
                GPUImageEmbossFilter gpuImageEmbossFilter = new GPUImageEmbossFilter(1.0f);
                return gpuImageEmbossFilter;

            case 11:
                GPUImageSoftLightBlendFilter gpuImageSoftLightBlendFilter = new GPUImageSoftLightBlendFilter();
                return gpuImageSoftLightBlendFilter;

            case 12:
                // Gaussian blur size 1.0.
                GPUImageGaussianBlurFilter gpuImageGaussianBlurFilter = new GPUImageGaussianBlurFilter(1.0f);
                return gpuImageGaussianBlurFilter;

            case 13:
                // Kuwahara radius 4, smaller than the 10 used by getFilter code 25.
                GPUImageKuwaharaFilter gpuImageKuwaharaFilter = new GPUImageKuwaharaFilter(4);
                return gpuImageKuwaharaFilter;

            case 14:
                GPUImageGrayscaleFilter gpuImageGrayscaleFilter = new GPUImageGrayscaleFilter();
                return gpuImageGrayscaleFilter;

            case 15:
                GPUImageColorInvertFilter gpuImageColorInvertFilter = new GPUImageColorInvertFilter();
                return gpuImageColorInvertFilter;

            default:
                break;
        }
        // Null for unlisted codes; getGPUImageFromPhone passes it to setFilter as it is.
        return null;
    }

    /**
     * Renders the bitmap through getFilter(num, one, two) on the GPUImage the caller passes in,
     * not the instance's own. deleteImage runs first so the image left on that renderer by an
     * earlier call is cleared before the new one is set; the three-argument variant below skips
     * this step. On any exception it reports through AnalyticsHelper and returns the input bitmap.
     */
    public Bitmap getGPUImageFromAssets(GPUImage gpuImage, int num, Bitmap bitmap, float one, float two) {
        try {

            gpuImage.deleteImage();
            gpuImage.setImage(bitmap);
            // An unknown num makes getFilter return null, which is handed to setFilter unchanged.
            gpuImage.setFilter(getFilter(num, one, two));

            // Only the returned bitmap carries the filtered pixels; the bitmap passed in is still
            // the source image.
            return gpuImage.getBitmapWithFilterApplied();//最终的Bitmap
        } catch (Exception e) {
            AnalyticsHelper.logError("GPUIMAGE", " getGPUImageFromAssets to OOM");
            AnalyticsHelper.report(e);
            e.printStackTrace();
            // The fallback is the caller's own bitmap, unfiltered, so to the caller a failure
            // looks the same as a filter with no effect.
            return bitmap;
        }
    }

    /**
     * Same as the five-argument variant but uses the fixed presets of getFilter(num) and does not
     * call deleteImage before setImage.
     */
    public Bitmap getGPUImageFromAssets(GPUImage gpuImage, int num, Bitmap bitmap) {
        try {

            gpuImage.setImage(bitmap);
            // Codes outside getFilter's table, such as 56, give a null filter here.
            gpuImage.setFilter(getFilter(num));

            return gpuImage.getBitmapWithFilterApplied();//最终的Bitmap
        } catch (Exception e) {
            AnalyticsHelper.logError("GPUIMAGE", " getGPUImageFromAssets to OOM");
            AnalyticsHelper.report(e);
            e.printStackTrace();
            // The stack trace is printed as well as reported, and the original bitmap is returned.
            return bitmap;
        }
    }

    /**
     * Renders the bitmap through one of setPhoneFilter's fixed presets on the given renderer. It
     * uses the same fallback, returning the input bitmap on any exception.
     */
    public Bitmap getGPUImageFromPhone(GPUImage gpuImage, int num, Bitmap bitmap) {
        try {
            gpuImage.setImage(bitmap);
            // setPhoneFilter returns null for codes outside its table, for example 8, and that
            // null goes to setFilter.
            gpuImage.setFilter(setPhoneFilter(num));

            return gpuImage.getBitmapWithFilterApplied();//最终的Bitmap
        } catch (Exception e) {
            AnalyticsHelper.logError("GPUIMAGE", " getGPUImageFromPhone to OOM");
            AnalyticsHelper.report(e);
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Two passes in sequence: white balance (temperature 2427, tint 4), then saturation 0.64. The
     * first pass's output is loaded back with setImage, so the saturation filter works on the
     * white-balanced pixels rather than on the original.
     */
    public Bitmap getGPUImageCombinationEarlyMorning(GPUImage gpuImage, Bitmap bitmap) {
        try {
            gpuImage.setImage(bitmap);
            GPUImageWhiteBalanceFilter gpuImageFilter = new GPUImageWhiteBalanceFilter(2427.0f, 4.0f);
            gpuImage.setFilter(gpuImageFilter);//white balance

            // bitmap now points to the intermediate result. If the second pass throws, the catch
            // returns this white-balanced image instead of the original input.
            bitmap = gpuImage.getBitmapWithFilterApplied();
            // Feeding the result back is what chains the passes; without it the second filter
            // would run on the original image again.
            gpuImage.setImage(bitmap);

            GPUImageSaturationFilter gpuImageFilter2 = new GPUImageSaturationFilter(0.64f);
            gpuImage.setFilter(gpuImageFilter2);//饱和度

            return gpuImage.getBitmapWithFilterApplied();
        } catch (Exception e) {
            AnalyticsHelper.logError("GPUIMAGE", " getGPUImageCombinationEarlyMorning to OOM");
            AnalyticsHelper.report(e);
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Two passes: white balance with temperature 10000 and tint 138, then saturation 1.06, each
     * pass fed the previous output.
     */
    public Bitmap getGPUImageCombinationElegant(GPUImage gpuImage, Bitmap bitmap) {
        try {
            gpuImage.setImage(bitmap);
            GPUImageWhiteBalanceFilter gpuImageFilter = new GPUImageWhiteBalanceFilter(10000.0f, 138.0f);
            gpuImage.setFilter(gpuImageFilter);//white balance

            // After this reassignment a failure returns the white-balanced image, not the input.
            bitmap = gpuImage.getBitmapWithFilterApplied();
            gpuImage.setImage(bitmap);

            //饱和度
            GPUImageSaturationFilter gpuImageFilter2 = new GPUImageSaturationFilter(1.06f);
            gpuImage.setFilter(gpuImageFilter2);

            return gpuImage.getBitmapWithFilterApplied();
        } catch (Exception e) {
            AnalyticsHelper.logError("GPUIMAGE", " getGPUImageCombinationElegant to OOM");
            AnalyticsHelper.report(e);
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Three passes in order: white balance (5409, 37), saturation 1.24, then contrast 1.4. Each
     * pass is rendered and loaded back before the next filter is set, so the effects build on one
     * another.
     */
    public Bitmap getGPUImageCombinationBeautify(GPUImage gpuImage, Bitmap bitmap) {
        try {
            gpuImage.setImage(bitmap);
            GPUImageWhiteBalanceFilter gpuImageFilter = new GPUImageWhiteBalanceFilter(5409.0f, 37.0f);
            gpuImage.setFilter(gpuImageFilter);//white balance

            bitmap = gpuImage.getBitmapWithFilterApplied();
            gpuImage.setImage(bitmap);

            //饱和度
            GPUImageSaturationFilter gpuImageFilter2 = new GPUImageSaturationFilter(1.24f);
            gpuImage.setFilter(gpuImageFilter2);

            // The second intermediate; a failure in the contrast pass returns this saturated
            // image.
            bitmap = gpuImage.getBitmapWithFilterApplied();
            gpuImage.setImage(bitmap);

            //对比度
            GPUImageContrastFilter gpuImageFilter3 = new GPUImageContrastFilter(1.4f);
            gpuImage.setFilter(gpuImageFilter3);

            bitmap = gpuImage.getBitmapWithFilterApplied();
            // This last setImage leaves the final result loaded on the renderer; the bitmap
            // returned is the same final result.
            gpuImage.setImage(bitmap);

            return bitmap;
        } catch (Exception e) {
            AnalyticsHelper.logError("GPUIMAGE", " getGPUImageCombinationBeautify to OOM");
            AnalyticsHelper.report(e);
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Three passes: saturation 0.92, contrast 1.52, then gamma 3.0, each applied to the output of
     * the one before. The gamma value matches preset code 9 in getFilter.
     */
    public Bitmap getGPUImageCombinationLinear(GPUImage gpuImage, Bitmap bitmap) {
        try {
            gpuImage.setImage(bitmap);
            GPUImageSaturationFilter gpuImageFilter = new GPUImageSaturationFilter(0.92f);
            gpuImage.setFilter(gpuImageFilter);

            // From here on, an exception returns the latest intermediate rather than the original
            // input.
            bitmap = gpuImage.getBitmapWithFilterApplied();
            gpuImage.setImage(bitmap);
            GPUImageContrastFilter gpuImageFilter2 = new GPUImageContrastFilter(1.52f);
            gpuImage.setFilter(gpuImageFilter2);

            bitmap = gpuImage.getBitmapWithFilterApplied();
            gpuImage.setImage(bitmap);
            GPUImageGammaFilter gpuImageFilter3 = new GPUImageGammaFilter(3.0f);
            gpuImage.setFilter(gpuImageFilter3);

            return gpuImage.getBitmapWithFilterApplied();
        } catch (Exception e) {
            AnalyticsHelper.logError("GPUIMAGE", " getGPUImageCombinationLinear to OOM");
            AnalyticsHelper.report(e);
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * A single Gaussian blur pass whose blur size is the given level.
     */
    public Bitmap getGPUImageBlurLinear(GPUImage gpuImage, Bitmap bitmap, float level) {
        try {
            // There is only one pass, so no intermediate bitmap exists; a failure anywhere returns
            // the unblurred input.
            gpuImage.setImage(bitmap);

            // level goes straight to the Gaussian blur constructor, with no range check.
            GPUImageGaussianBlurFilter gpuImageGaussianBlurFilter = new GPUImageGaussianBlurFilter(level);
            gpuImage.setFilter(gpuImageGaussianBlurFilter);
            return gpuImage.getBitmapWithFilterApplied();

        } catch (Exception e) {
            AnalyticsHelper.logError("GPUIMAGE", " getGPUImageBlurLinear to OOM");
            AnalyticsHelper.report(e);
            e.printStackTrace();
            return bitmap;
        }
    }
}
