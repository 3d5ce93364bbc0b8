/*
 * Builds bottom-anchored dialogs with scrolling wheels, either for picking province, city and
 * district or for picking a date and time. Cancel and confirm clicks go to the listener given at
 * construction, which then reads the results through the getters. Address wheels report to this
 * class's onChanged, which cascades province to city to district. Time wheels use separate
 * listener classes that read and replace this class's package-level arrays and wheels, then call
 * updateTimeText. Each show call replaces the dialog field, and nothing here dismisses the dialog.
 */
package com.landario.hejing.transport.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.view.wheel.OnWheelChangedListener;
import com.landario.hejing.transport.view.wheel.WheelView;
import com.landario.hejing.transport.view.wheel.adapter.ArrayWheelAdapter;
import com.landario.hejing.transport.view.wheel.adapter.TimeArrayWheelAdapter;

import core.base.common.ToastUtil;
import core.base.utils.StringUtils;

import java.util.Calendar;

public class PickerDialog implements View.OnClickListener,//
		OnWheelChangedListener {
	private Activity activity;
	private Calendar calendar;
	private Dialog dialog;
	/**
	 * Receives cancel and confirm clicks from both dialogs; it is the only way results leave this
	 * class.
	 */
	private View.OnClickListener clickListener;

	public String getDistrict() {
		return district;
	}

	/**
	 * Supplies the province names and the city and district arrays, looked up by the name of the
	 * parent area.
	 */
	private AddressDataLoader cityData;
	private EditText addressEdit = null;
	private WheelView hourWheel, minuteWheel;
	/**
	 * The current address selection, kept in step by updateCities, updateDistricts and onChanged.
	 */
	private String province, city, district;
	private String addressText;
	private String selectedTime;
	private WheelView extraWheel;

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public Dialog getDialog() {
		return dialog;
	}

	private WheelView provinceWheel, cityWheel, districtWheel;
	private String selectedExtra;
	private String[] extraValues;
	public String getExtra() {
		return selectedExtra;
	}

	/**
	 * Loads the address data from the app's assets and builds the time label arrays once. The
	 * calendar is captured here and not refreshed, so the time dialog preselects the moment of
	 * construction, not the moment it is shown.
	 */
	public PickerDialog(Activity activity, View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		this.activity = activity;
		cityData = new AddressDataLoader();
		cityData.loadData(activity.getAssets());
		years = DateUtils.yearNames(Calendar.getInstance().get(Calendar.YEAR), 5);
		months = DateUtils.monthNames(12);
		hours = DateUtils.hourNames(24);
		minutes = DateUtils.minuteNames(60);
		calendar = Calendar.getInstance();
	}

	/**
	 * Creates a new dialog on every call and overwrites the dialog field. Listeners are attached
	 * before initAddressWheels fills the wheels.
	 */
	public void showAddressDialog() {
		LayoutInflater inflater = LayoutInflater.from(activity);
		View dialogView = inflater.inflate(R.layout.dialog_address, null);
		dialog = new Dialog(activity, R.style.Transparent);
		dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		WindowManager.LayoutParams params = dialog.getWindow()
				.getAttributes();
		// Full width, content height, anchored to the bottom. These settings take effect when they
		// are passed to onWindowAttributesChanged below.
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;

		TextView btn_cancel = (TextView) dialogView
				.findViewById(R.id.tv_cancel);
		TextView btn_confirm = (TextView) dialogView
				.findViewById(R.id.tv_confirm);
		provinceWheel = (WheelView) dialogView.findViewById(R.id.id_province);
		cityWheel = (WheelView) dialogView.findViewById(R.id.id_city);
		districtWheel = (WheelView) dialogView.findViewById(R.id.id_district);

		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		districtWheel.addChangingListener(this);
		initAddressWheels();

		btn_cancel.setOnClickListener(this);
		btn_confirm.setOnClickListener(this);

		dialog.onWindowAttributesChanged(params);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

	}

	/**
	 * Fills the province wheel, then cascades so that the city, district and the three name fields
	 * match the first province.
	 */
	private void initAddressWheels() {
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(activity,
				cityData.getProvinceNames()));
		updateCities();
		updateDistricts();
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Picks a branch by wheel identity. A province change refills the cities, and through
		// updateCities the districts as well. A city change refills only the districts. A district
		// change just records the chosen name.
		if (wheel == provinceWheel) {
			updateCities();
		} else if (wheel == cityWheel) {
			updateDistricts();
		} else if (wheel == districtWheel) {
			district = cityData.getDistrictMap().get(city)[newValue];
		} else if (wheel == extraWheel) {
			selectedExtra = extraValues[newValue];
		}
	}

	/**
	 * Reads the city at the city wheel's index within the current province's list. A missing
	 * district list becomes a single empty string, so the wheel has one item and districts[0]
	 * exists. The selection is then reset to the first district.
	 */
	private void updateDistricts() { // update county list
		int cityIndex = cityWheel.getCurrentItem();
		city = cityData.getCityMap().get(province)[cityIndex];
		String districts[] = cityData.getDistrictMap().get(city);
		if (districts == null) {
			districts = new String[] { "" };
		}
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
				activity, districts);
		districtWheel.setViewAdapter(adapter);
		districtWheel.setCurrentItem(0);
		district = districts[0];
	}

	/**
	 * Same pattern one level up. Ending with updateDistricts keeps city and district consistent
	 * with the newly chosen province.
	 */
	private void updateCities() {// update city list
		int pCurrent = provinceWheel.getCurrentItem();
		province = cityData.getProvinceNames()[pCurrent];
		String cities[] = cityData.getCityMap().get(province);
		if (cities == null) {
			cities = new String[] { "" };
		}
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
				activity, cities);
		cityWheel.setViewAdapter(adapter);
		cityWheel.setCurrentItem(0);
		updateDistricts();

	}

	/**
	 * Forwards cancel and confirm clicks from both layouts to clickListener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			clickListener.onClick(v);
			break;
		case R.id.btn_confirm:
			clickListener.onClick(v);
			break;
		case R.id.tv_confirm:
			// When an address field is attached, its trimmed text is saved. If the text is empty,
			// a toast is shown and the click stops there. Otherwise the code falls through into
			// the next case and forwards the click.
			if (addressEdit != null) {
				addressText = addressEdit.getText().toString().trim();
				if (StringUtils.isEmpty(addressText)) {
					ToastUtil.show(activity, "请输入地址详情");
					break;
				}
			}
		case R.id.tv_cancel_time_dialog:
			clickListener.onClick(v);
			break;
		case R.id.tv_confirm_time_dialog:
			clickListener.onClick(v);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the date-time dialog. The five wheel fields must be assigned before initTimeWheels,
	 * because the listeners and updateTimeText read them.
	 */
	public void showTimeDialog() {
		LayoutInflater inflater = LayoutInflater.from(activity);
		View dialogView = inflater.inflate(R.layout.dialog_picker_time, null);
		dialog = new Dialog(activity, R.style.Transparent);
		dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		WindowManager.LayoutParams params = dialog.getWindow()
				.getAttributes();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		dialog.onWindowAttributesChanged(params);
		dialog.setCanceledOnTouchOutside(false);
		TextView btn_cancel = (TextView) dialogView
				.findViewById(R.id.tv_cancel_time_dialog);
		TextView btn_confirm = (TextView) dialogView
				.findViewById(R.id.tv_confirm_time_dialog);
		btn_cancel.setOnClickListener(this);
		btn_confirm.setOnClickListener(this);

		yearWheel = (WheelView) dialogView.findViewById(R.id.year);
		monthWheel = (WheelView) dialogView.findViewById(R.id.month);
		dayWheel = (WheelView) dialogView.findViewById(R.id.day);
		hourWheel = (WheelView) dialogView.findViewById(R.id.hour);
		minuteWheel = (WheelView) dialogView.findViewById(R.id.minute);

		initTimeWheels(activity);

		dialog.show();
	}

	/**
	 * The day wheel gets no adapter here. initTimeSelection sets it, because the number of days
	 * depends on the year and month.
	 */
	private void initTimeWheels(Activity activity) {

		yearWheel.setViewAdapter(new TimeArrayWheelAdapter(activity, years));
		monthWheel.setViewAdapter(new TimeArrayWheelAdapter(activity, months));
		hourWheel.setViewAdapter(new TimeArrayWheelAdapter(activity, hours));
		minuteWheel
				.setViewAdapter(new TimeArrayWheelAdapter(activity, minutes));

		yearWheel.addChangingListener(new YearWheelListener(this, activity));// 根据年月决定day的天数
		monthWheel.addChangingListener(new MonthWheelListener(this, activity));
		dayWheel.addChangingListener(new DayWheelListener(this));
		hourWheel.addChangingListener(new HourWheelListener(this));// 更新要显示的时间字符串
		minuteWheel.addChangingListener(new MinuteWheelListener(this));
		initTimeSelection();
	}

	/**
	 * Package-private so that the wheel listener classes can read the wheels and replace days.
	 */
	WheelView yearWheel, monthWheel, dayWheel;
	String[] years = null;
	String[] days = null;

	String[] months = null;
	String[] hours = null;
	String[] minutes = null;

	/**
	 * Numeric year and month, set here and again by the year and month listeners when they parse
	 * the labels.
	 */
	int selectedYear;
	int selectedMonth;

	/**
	 * Moves each wheel to the captured calendar time by formatting the same labels the arrays
	 * hold. For example, hour 8 becomes "08时" and then its index in hours. The month is looked up
	 * as "%02d月" and the year as the year plus "年".
	 */
	void initTimeSelection() {
		selectedYear = calendar.get(Calendar.YEAR);
		selectedMonth = calendar.get(Calendar.MONTH) + 1;
		// days must exist before the day wheel is positioned and before updateTimeText reads days.
		days = DateUtils.dayNames(DateUtils.daysInMonth(selectedYear,
				selectedMonth));// 生成初始的天数数据
		dayWheel.setViewAdapter(new TimeArrayWheelAdapter(activity, days));
		yearWheel.setCurrentItem(DateUtils.indexOf(calendar.get(Calendar.YEAR)
				+ "年", years));

		monthWheel.setCurrentItem(0
				+ DateUtils.indexOf(String.format("%02d月", calendar.get(Calendar.MONTH) + 1),
						months));

		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		System.out.println("hour = " + hour);
		if (hour <= 9) {
			hour = Integer.parseInt("0" + hour);
		}
		hourWheel.setCurrentItem(DateUtils.indexOf(String.format("%02d时", hour), hours));
		minuteWheel.setCurrentItem(DateUtils.indexOf(String.format("%02d分", calendar
				.get(Calendar.MINUTE)), minutes));

		dayWheel.setCurrentItem(DateUtils.indexOf(String.format("%02d日", calendar.get(Calendar.DATE)), days));

		updateTimeText();
	}

	/**
	 * Reads the current label of all five wheels. This needs every array non-null and every index
	 * in range, which the month and year listeners keep true by clamping the day.
	 */
	void updateTimeText() {
		String selectedYear = years[yearWheel.getCurrentItem()];
		String selectedMonth = months[monthWheel.getCurrentItem()];
		String selectedDay = days[dayWheel.getCurrentItem()];
		String selectedHour = hours[hourWheel.getCurrentItem()];
		String selectedMinute = minutes[minuteWheel.getCurrentItem()];

		formatTime(selectedYear, selectedMonth, selectedDay, selectedHour,
				selectedMinute);

	}

	/**
	 * Swaps the unit suffixes for separators. For example, month "03月", day "05日", hour "08时" and
	 * minute "07分" become "03-", "05" followed by two spaces, "08:" and "07".
	 */
	void formatTime(String selectedYear, String selectedMonth,
			String selectedDay, String selectedHour, String selectedMinute) {
		selectedTime = selectedYear.replace("年", "-")
				+ selectedMonth.replace("月", "-") + selectedDay.replace("日", "  ")
				+ selectedHour.replace("时", ":") + selectedMinute.replace("分", "");

	}

	/**
	 * Null until updateTimeText first runs, which happens when showTimeDialog is called.
	 */
	public String getSelectedTime() {
		return selectedTime;
	}

	/**
	 * Set only on an address confirm while an address field is attached; otherwise null.
	 */
	public String getAddressText() {
		return addressText;
	}
}
