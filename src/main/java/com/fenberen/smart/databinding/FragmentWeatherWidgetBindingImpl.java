/*
 * Binds a weather view model's observable values to a widget layout: three text views for
 * temperature, humidity and air quality, a weather image, and visibility driven by an empty-view
 * flag. Setting the view model, or any change reported by one of its observed fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes the bits and clears them under
 * the lock, re-reads only the values whose bits are set, moves the observer registrations to the
 * current objects, and writes the affected views. Three click listeners send taps on the location
 * text, the main container and the location icon to _internalCallbackOnClick, which calls the view
 * model only when one is set.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback listener so the three listener objects built in the constructor
 * can route every click back here, tagged with a source id from 1 to 3.
 */
public class FragmentWeatherWidgetBindingImpl extends FragmentWeatherWidgetBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings receives no included layouts and no views mapped by ID
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Hidden or shown together with mlocIcon, driven by showEmptyView in executeBindings.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mScrollContainer;
    /**
     * Clicks on this container reach onDetailEvent through source id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mainContainer;
    /**
     * Shares the scroll container's visibility and also reaches onDetailEvent, through source id
     * 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mlocIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * mCallback27 carries source id 1, is attached to tvHomeLocation and leads to onLocationEvent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback28 carries source id 2 and is attached to mainContainer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings returns an array of 9 views, which the private constructor then reads by fixed
     * index.
     */
    public FragmentWeatherWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the five observable slots, 0 to 4, that executeBindings registers
        // and onFieldChange handles.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each captured view has its tag cleared, and setRootTag then links the root view to this
        // binding.
        this.ivWeather.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mScrollContainer = (android.widget.HorizontalScrollView) bindings[2];
        this.mScrollContainer.setTag(null);
        this.mainContainer = (android.widget.LinearLayout) bindings[3];
        this.mainContainer.setTag(null);
        this.mlocIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mlocIcon.setTag(null);
        this.tvAqiTip.setTag(null);
        this.tvHomeLocation.setTag(null);
        this.tvHumidityTip.setTag(null);
        this.tvTemperatureTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        mCallback27 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; without it no view would show model values or have a
        // click listener until some value changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 0x40 is included in every mask executeBindings tests
     * (0x61, 0x62, 0x64, 0x68, 0x70), so this one bit forces every value to be re-read and the
     * listeners to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings has not yet consumed a change; executeBindings zeroes the
     * field under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 43 is accepted, and the value is cast to the view model type, so a value of
     * another type for that id throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setWeatherViewModel((com.fenberen.smart.weather.WeatherWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every field mask, so a new model re-reads all five values and moves each
     * registration to the new model's objects. Null is allowed: nothing is then registered, the
     * texts become null, mScrollContainer and mlocIcon become VISIBLE and tvHomeLocation becomes
     * GONE.
     */
    @Override
    public void setWeatherViewModel(@Nullable com.fenberen.smart.weather.WeatherWidgetViewModel WeatherViewModel) {
        this.mWeatherViewModel = WeatherViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. A handled change
     * sets bit 0x1 to 0x10 for slots 0 to 4, and returning true asks the base class to rebind; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeatherViewModelShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWeatherViewModelWeatherQualityValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWeatherViewModelWeatherIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWeatherViewModelTemperatureValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWeatherViewModelHumidityValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which ObservableBoolean and ObservableField send
     * when their value is set, marks the slot dirty; any other field id is ignored.
     */
    private boolean onChangeWeatherViewModelShowEmptyView(androidx.databinding.ObservableBoolean WeatherViewModelShowEmptyView, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, setting bit 0x2, which drives tvAqiTip.
     */
    private boolean onChangeWeatherViewModelWeatherQualityValue(androidx.databinding.ObservableField<java.lang.String> WeatherViewModelWeatherQualityValue, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, setting bit 0x4, which drives the weather image.
     */
    private boolean onChangeWeatherViewModelWeatherIcon(androidx.databinding.ObservableField<java.lang.String> WeatherViewModelWeatherIcon, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, setting bit 0x8, which drives tvTemperatureTip.
     */
    private boolean onChangeWeatherViewModelTemperatureValue(androidx.databinding.ObservableField<java.lang.String> WeatherViewModelTemperatureValue, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4, setting bit 0x10, which drives tvHumidityTip.
     */
    private boolean onChangeWeatherViewModelHumidityValue(androidx.databinding.ObservableField<java.lang.String> WeatherViewModelHumidityValue, int fieldId) {
        if (fieldId == com.fenberen.smart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean weatherViewModelShowEmptyView = null;
        int weatherViewModelShowEmptyViewViewVISIBLEViewGONE = 0;
        java.lang.String weatherViewModelWeatherQualityValue = null;
        java.lang.String weatherViewModelWeatherIcon = null;
        int weatherViewModelShowEmptyViewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> weatherViewModelTemperatureValue = null;
        java.lang.String weatherViewModelHumidityValue = null;
        androidx.databinding.ObservableField<java.lang.String> weatherViewModelHumidityValue1 = null;
        androidx.databinding.ObservableField<java.lang.String> weatherViewModelWeatherQualityValue1 = null;
        boolean weatherViewModelShowEmptyViewJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> weatherViewModelWeatherIcon1 = null;
        java.lang.String weatherViewModelTemperatureValue1 = null;
        com.fenberen.smart.weather.WeatherWidgetViewModel weatherViewModel = mWeatherViewModel;

        // 0x7f covers bits 0 to 6, every bit that the setters, observers and invalidateAll can
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the showEmptyView field changed (0x1), the model was replaced (0x20) or
            // everything was invalidated (0x40). For example, setWeatherViewModel alone leaves
            // 0x20, which enters this block and every field block below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (weatherViewModel != null) {
                        // read weatherViewModel.showEmptyView
                        weatherViewModelShowEmptyView = weatherViewModel.getShowEmptyView();
                    }
                    // Called even with null so the observer on a previous model's object is
                    // removed; slot 0 matches case 0 in onFieldChange.
                    updateRegistration(0, weatherViewModelShowEmptyView);


                    // A missing model or field leaves the flag false, which counts as "not empty".
                    if (weatherViewModelShowEmptyView != null) {
                        // read weatherViewModel.showEmptyView.get()
                        weatherViewModelShowEmptyViewJavaLangObjectNull = weatherViewModelShowEmptyView.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(weatherViewModelShowEmptyViewJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read weatherViewModel.showEmptyView.get() ? View.GONE : View.VISIBLE
                    weatherViewModelShowEmptyViewViewGONEViewVISIBLE = ((weatherViewModelShowEmptyViewJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read weatherViewModel.showEmptyView.get() ? View.VISIBLE : View.GONE
                    weatherViewModelShowEmptyViewViewVISIBLEViewGONE = ((weatherViewModelShowEmptyViewJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 covers a quality change, a new model or a full invalidation; slot 1 is
            // registered.
            if((dirtyFlags & 0x62L) != 0) {

                    if (weatherViewModel != null) {
                        // read weatherViewModel.weatherQualityValue
                        weatherViewModelWeatherQualityValue1 = weatherViewModel.getWeatherQualityValue();
                    }
                    updateRegistration(1, weatherViewModelWeatherQualityValue1);


                    if (weatherViewModelWeatherQualityValue1 != null) {
                        // read weatherViewModel.weatherQualityValue.get()
                        weatherViewModelWeatherQualityValue = weatherViewModelWeatherQualityValue1.get();
                    }
            }
            // 0x64 covers an icon change, a new model or a full invalidation; slot 2 is
            // registered.
            if((dirtyFlags & 0x64L) != 0) {

                    if (weatherViewModel != null) {
                        // read weatherViewModel.weatherIcon
                        weatherViewModelWeatherIcon1 = weatherViewModel.getWeatherIcon();
                    }
                    updateRegistration(2, weatherViewModelWeatherIcon1);


                    if (weatherViewModelWeatherIcon1 != null) {
                        // read weatherViewModel.weatherIcon.get()
                        weatherViewModelWeatherIcon = weatherViewModelWeatherIcon1.get();
                    }
            }
            // 0x68 covers a temperature change, a new model or a full invalidation; slot 3 is
            // registered.
            if((dirtyFlags & 0x68L) != 0) {

                    if (weatherViewModel != null) {
                        // read weatherViewModel.temperatureValue
                        weatherViewModelTemperatureValue = weatherViewModel.getTemperatureValue();
                    }
                    updateRegistration(3, weatherViewModelTemperatureValue);


                    if (weatherViewModelTemperatureValue != null) {
                        // read weatherViewModel.temperatureValue.get()
                        weatherViewModelTemperatureValue1 = weatherViewModelTemperatureValue.get();
                    }
            }
            // 0x70 covers a humidity change, a new model or a full invalidation; slot 4 is
            // registered.
            if((dirtyFlags & 0x70L) != 0) {

                    if (weatherViewModel != null) {
                        // read weatherViewModel.humidityValue
                        weatherViewModelHumidityValue1 = weatherViewModel.getHumidityValue();
                    }
                    updateRegistration(4, weatherViewModelHumidityValue1);


                    if (weatherViewModelHumidityValue1 != null) {
                        // read weatherViewModel.humidityValue.get()
                        weatherViewModelHumidityValue = weatherViewModelHumidityValue1.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // re-read above; otherwise the null defaults would overwrite the values it already shows.
        if ((dirtyFlags & 0x64L) != 0) {

            // The icon string passed here may be null when the model or its field is absent.
            com.fenberen.smart.BindingExpand.loadImage(this.ivWeather, weatherViewModelWeatherIcon);
        }
        // Example: showEmptyView true makes mScrollContainer and mlocIcon GONE and tvHomeLocation
        // VISIBLE; false gives the reverse.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mScrollContainer.setVisibility(weatherViewModelShowEmptyViewViewGONEViewVISIBLE);
            this.mlocIcon.setVisibility(weatherViewModelShowEmptyViewViewGONEViewVISIBLE);
            this.tvHomeLocation.setVisibility(weatherViewModelShowEmptyViewViewVISIBLEViewGONE);
        }
        // Listeners depend on no data, so they are attached only on a full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mainContainer.setOnClickListener(mCallback28);
            this.mlocIcon.setOnClickListener(mCallback29);
            this.tvHomeLocation.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAqiTip, weatherViewModelWeatherQualityValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumidityTip, weatherViewModelHumidityValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperatureTip, weatherViewModelTemperatureValue1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (tvHomeLocation) calls onLocationEvent; sources 2 (mainContainer) and 3
        // (mlocIcon) both call onDetailEvent; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // weatherViewModel
                com.fenberen.smart.weather.WeatherWidgetViewModel weatherViewModel = mWeatherViewModel;
                // weatherViewModel != null
                boolean weatherViewModelJavaLangObjectNull = false;



                // mWeatherViewModel is read once into a local, so the null check and the call use
                // the same reference; with no model set the click is dropped.
                weatherViewModelJavaLangObjectNull = (weatherViewModel) != (null);
                if (weatherViewModelJavaLangObjectNull) {



                    weatherViewModel.onLocationEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // weatherViewModel
                com.fenberen.smart.weather.WeatherWidgetViewModel weatherViewModel = mWeatherViewModel;
                // weatherViewModel != null
                boolean weatherViewModelJavaLangObjectNull = false;



                // Same single read and null guard as source 1.
                weatherViewModelJavaLangObjectNull = (weatherViewModel) != (null);
                if (weatherViewModelJavaLangObjectNull) {



                    weatherViewModel.onDetailEvent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // weatherViewModel
                com.fenberen.smart.weather.WeatherWidgetViewModel weatherViewModel = mWeatherViewModel;
                // weatherViewModel != null
                boolean weatherViewModelJavaLangObjectNull = false;



                // Same single read and null guard as source 1.
                weatherViewModelJavaLangObjectNull = (weatherViewModel) != (null);
                if (weatherViewModelJavaLangObjectNull) {



                    weatherViewModel.onDetailEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherViewModel.showEmptyView
        flag 1 (0x2L): weatherViewModel.weatherQualityValue
        flag 2 (0x4L): weatherViewModel.weatherIcon
        flag 3 (0x8L): weatherViewModel.temperatureValue
        flag 4 (0x10L): weatherViewModel.humidityValue
        flag 5 (0x20L): weatherViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 9 (0x200L): weatherViewModel.showEmptyView.get() is false
        flag 8 (0x100L), flag 10 (0x400L): weatherViewModel.showEmptyView.get() is true
    flag mapping end*/
}
