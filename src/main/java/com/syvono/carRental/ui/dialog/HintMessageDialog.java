/*
 * Builds and shows a family of popup dialogs on one Dialog subclass. Each show method inflates its
 * own layout, fills optional text, wires buttons to a caller-supplied callback
 * (HintDialogListener, SetheadListener or one of the nested one-method interfaces), sets the view
 * as content, chooses whether an outside touch cancels, and finally calls show(). The view fields
 * are shared by the show methods and are reassigned on every call, so calling a second show method
 * on the same instance replaces the first one's content. Most button handlers only forward to the
 * listener and leave dismissing to it; some layouts also dismiss when their outer container is
 * tapped. The title colour set through setColor is read only by showsettingButtons, so it must be
 * set before that call.
 */
package com.syvono.carRental.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.listener.HintDialogListener;
import com.syvono.carRental.listener.SetheadListener;
import com.syvono.carRental.toolkit.util.GlideUtils;

/**
 * A Dialog whose content is chosen per call: the caller constructs it once and then picks exactly
 * one show method, which both builds and displays the popup.
 */
public class HintMessageDialog extends Dialog{

	private static final String TAG = "HintMessageDialog";
	/**
	 * Kept because every show method inflates its layout from this context and setShowPosition
	 * casts it to Activity to read the display, so it should be an Activity when the bottom-sheet
	 * variant is used.
	 */
	private Context context ;
	/**
	 * Each show method looks these view fields up in the layout it inflates.
	 */
	private Button btn_submit,btn_cancel,btn_camera;
	private TextView tv_content ,tv_phone,tv_hint_title;
	private EditText tv_hintEidt ,tv_hintEdit2;
	
	/**
	 * Uses the CommonDialog style as the window theme; the two-argument constructor lets a caller
	 * supply a different theme instead.
	 */
	public HintMessageDialog(Context context) {
		super(context,R.style.CommonDialog);
		this.context = context ;
	}
	
	/**
	 * Dialog calls onCreate once, from inside the first show(), so this runs after the show method
	 * has already set the content view and any window attributes, and its centring and opacity
	 * settings are applied on top of them; later shows on the same instance do not run it again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);//设置弹出框的位置居中
		WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An alpha of 1.0 makes the dialog window fully opaque.
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
	}

	public HintMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context; 
   }
	
	/**
	 * Shows a message with an optional customer-service phone line and two buttons, and is
	 * cancelled by touching outside. A null content keeps the layout's own text; a null phone
	 * hides the phone line completely. Neither button dismisses the dialog, so the listener's
	 * cancelListener and submitListener must do so if needed.
	 */
	public void showHintDialog(String content ,String phone,
			final HintDialogListener mHintDialogListener){
		View v = LayoutInflater.from(context)
				.inflate(R.layout.dialog_hint, null);
		this.tv_content = (TextView) v.findViewById(R.id.tv_hintContent);
		this.tv_phone = (TextView) v.findViewById(R.id.tv_callphone);
		// Only null hides the line; an empty string still shows it, with the fixed prefix followed
		// by nothing.
		if (phone == null) {
			this.tv_phone.setVisibility(View.GONE);
		}else
		this.tv_phone.setText("是否拨打客服电话"+phone);
		if (content != null){
			tv_content.setText(content);
		}
		this.btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener may be null, in which case the button click does nothing and the
				// dialog stays open.
				if(mHintDialogListener != null){
					mHintDialogListener.cancelListener();
				}
			}
		});
		this.btn_submit = (Button) v.findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mHintDialogListener != null){
					mHintDialogListener.submitListener();
                }
			}
		});

	
		// Wrap-content sizing with centre gravity keeps the inflated view at its natural size
		// inside the dialog.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
	params.gravity = Gravity.CENTER;
		v.setLayoutParams(params);
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}

	/**
	 * Shows a three-button sheet with one cancel button and two source buttons, stretched to full
	 * width and repositioned through setShowPosition. btn_photo fires submitListener and
	 * btn_cameraTou fires btnCameraListener, and none of the three dismisses the dialog itself.
	 */
	public void showHintDialogForSetHead(
			final SetheadListener mSetheadListener){
		View v = LayoutInflater.from(context)
				.inflate(R.layout.dialog_sethead, null);
		this.btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mSetheadListener != null){
					mSetheadListener.cancelListener();
				}
			}
		});
		this.btn_submit = (Button) v.findViewById(R.id.btn_photo);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mSetheadListener != null){
					mSetheadListener.submitListener();
                }
			}
		});
		this.btn_camera = (Button) v.findViewById(R.id.btn_cameraTou);
		btn_camera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mSetheadListener != null){
					mSetheadListener.btnCameraListener();
                }
			}
		});


		// Full width here pairs with the MATCH_PARENT window width set in setShowPosition, so the
		// sheet spans the screen.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_VERTICAL;
		v.setLayoutParams(params);
		this.setContentView(v);
		setShowPosition();
		this.setCanceledOnTouchOutside(true);
		this.show();
	}
	/**
	 * Adjusts this dialog's window for the sheet variant: an enter and exit animation style, full
	 * screen width, content height, and a vertical offset equal to the display height.
	 */
	private void setShowPosition() {
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
	//  获取屏幕的高度
		Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
		// Display.getHeight returns the display height in pixels, which becomes the window's y
		// offset, for example 1920 on a 1080x1920 screen.
		wl.y = d.getHeight(); 
		//  设置的布局的宽度适配屏幕
		wl.width =WindowManager.LayoutParams.MATCH_PARENT;  
	// 设置的布局的高度适配内容
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Hands the edited attributes to the Dialog so the window picks up the new position and
		// size.
		onWindowAttributesChanged(wl);		
		this.setCanceledOnTouchOutside(true);
	}


	/**
	 * --------------设置提示信息轮播底下按钮--------------
	 */
	public void showHintDialogForTips(String content ,
									  final bannerLinster linster){
		// Shows a message with a banner carousel and a single button. The banner is not filled
		// here: the BGABanner found in the layout is passed to linster, which must load its data,
		// so linster must not be null.
		View v = LayoutInflater.from(context)
				.inflate(R.layout.dialog_hint_tips, null);
		this.tv_content = (TextView) v.findViewById(R.id.tv_hintContent);
		if (content != null){
			tv_content.setText(content);
		}
		this.btn_submit = (Button) v.findViewById(R.id.btn_submit);
		// This button's click handler is empty, so tapping it neither notifies anyone nor closes
		// the dialog; an outside touch still cancels.
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		linster.setdatebanner((BGABanner) v.findViewById(R.id.banner));

		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}
	/**
	 * 提示按钮名字
	 */
	public void showHintDialogForSetHead(String content ,final HintDialogListener mSetheadListener, String ...des){
		View v = LayoutInflater.from(context)
				.inflate(R.layout.dialog_hint_stillpay, null);
		this.tv_content = (TextView) v.findViewById(R.id.tv_hintContent);
		if (content != null){
			tv_content.setText(content);
		}
		this.btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mSetheadListener != null){
					mSetheadListener.cancelListener();
				}
			}
		});
		this.btn_submit = (Button) v.findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mSetheadListener != null){
					mSetheadListener.submitListener();
				}
			}
		});
		// Both labels are applied only when at least two are given, so des = {"No", "Yes"} sets
		// cancel to "No" and submit to "Yes", while a single label is ignored and both buttons
		// keep their layout text. Entries after the second are never read.
		if(des.length > 1){
			btn_cancel.setText(des[0]);
			btn_submit.setText(des[1]);
		}

		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}
	/**
	 * Same steps and label rule as the HintDialogListener overload of showHintDialogForSetHead,
	 * but inflates a different layout.
	 */
	public void showDialogForSchoolCEO(String content ,final HintDialogListener mSetheadListener, String ...des){
		View v = LayoutInflater.from(context)
				.inflate(R.layout.dialog_school_ceo, null);
		this.tv_content = (TextView) v.findViewById(R.id.tv_hintContent);
		if (content != null){
			tv_content.setText(content);
		}
		this.btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mSetheadListener != null){
					mSetheadListener.cancelListener();
				}
			}
		});
		this.btn_submit = (Button) v.findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mSetheadListener != null){
					mSetheadListener.submitListener();
				}
			}
		});
		if(des.length > 1){
			btn_cancel.setText(des[0]);
			btn_submit.setText(des[1]);
		}

		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}


	/**
	 * 提示用户是否使用积分
	 */
	public void showDefaultDialogVariableButtons(String title, String content, final HintDialogListener mSetheadListener, String ...des) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.dialog_integral_confirm_exchange, null);

		this.tv_hint_title = (TextView) v.findViewById(R.id.tv_hint_title);
		if (title != null && !title.equals("")) {
			tv_hint_title.setText(title);
		}
		this.tv_content = (TextView) v.findViewById(R.id.tv_hintContent);
		if (content != null) {
			tv_content.setText(content);
		}
		this.btn_cancel = (Button) v.findViewById(R.id.gonow);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSetheadListener != null) {
					mSetheadListener.cancelListener();
				}
			}
		});
		this.btn_submit = (Button) v.findViewById(R.id.know);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSetheadListener != null) {
					mSetheadListener.submitListener();
				}
			}
		});

		this.setContentView(v);
		this.show();
	}
	/**
	 * Title text colour for showsettingButtons. Zero means no colour was chosen, so passing 0 to
	 * setColor leaves the layout's own colour in place.
	 */
	private int color=0;
	public int getColor() {
		return color;
	}
	public void setColor(int color) {
		this.color = color;
	}
	//设置的提示头的文字颜色
	public void showsettingButtons(String title, String content, final HintDialogListener mSetheadListener, String ...des) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.dialog_setting_exchange, null);
		this.tv_hint_title = (TextView) v.findViewById(R.id.tv_hint_title);
		if (title != null && !title.equals("")) {
			tv_hint_title.setText(title);
			// The color is applied only with a non-empty title.
			if(getColor()!=0){
				tv_hint_title.setTextColor(getColor());
			}

		}
		this.tv_content = (TextView) v.findViewById(R.id.tv_hintContent);
		if (content != null) {
			tv_content.setText(content);
		}
		this.btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSetheadListener != null) {
					mSetheadListener.cancelListener();
				}
			}
		});
		this.btn_submit = (Button) v.findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSetheadListener != null) {
					mSetheadListener.submitListener();
				}
			}
		});
		if(des.length > 1){
			btn_cancel.setText(des[0]);
			btn_submit.setText(des[1]);
		}else{
			// Hiding the cancel button with GONE also removes it from layout, so the submit button
			// can take its space.
			btn_cancel.setVisibility(View.GONE);
		}

		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}

	/**
	 * 提示用户兑换是否成功
	 */
	public void showDefaultDialogOneButton(String title, String message, final HintDialogListener mSetheadListener, String des, boolean... flags) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.dialog_integral_exchange_tip, null);
		this.tv_hint_title = (TextView) v.findViewById(R.id.tv_hint_title);
		if (title != null && !title.equals("")) {
			tv_hint_title.setText(title);
		}
		this.tv_content = (TextView) v.findViewById(R.id.tv_hintContent);
		if (message != null) {
			tv_content.setText(message);
		}
		if (flags.length > 0 && flags[0]) {
			tv_content.setGravity(Gravity.LEFT);
		}
		this.btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSetheadListener != null) {
					mSetheadListener.cancelListener();
				}
			}
		});
		// des is required here; unlike the varargs variants there is no fallback to the layout's
		// label.
		btn_cancel.setText(des);
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}

	/**
	 * 显示用户信息认证Dialog
	 */
	public void showCertificationDialog(final CertificationClickLinstern certificationClickLinstern) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_certification_dialog, null);
		Button certificationBtn = (Button) v.findViewById(R.id.certificationBtn);
		LinearLayout certificationLinear = (LinearLayout) v.findViewById(R.id.certificationLinear);
		certificationLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HintMessageDialog.this.dismiss();
			}
		});
		certificationBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (certificationClickLinstern != null) {
					certificationClickLinstern.onCertificationClick();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}
	/**
	 * 显示预存押金Dialog
	 */
	public void showAdvanceDepositDialog(final AdvanceDepositClickLinstern advanceDepositClickLinstern, String status) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_advance_deposit_dialog, null);
		Button advanceDepositBtn = (Button) v.findViewById(R.id.advanceDepositBtn);
		LinearLayout advanceDepositLinear = (LinearLayout) v.findViewById(R.id.advanceDepositLinear);
		TextView advanceDepositTitle = (TextView) v.findViewById(R.id.advanceDepositTitle);
		if (TextUtils.equals("0",status)) {
			advanceDepositTitle.setText("未预存押金");
		}else if (TextUtils.equals("2",status)) {
			advanceDepositTitle.setText("退款中");
			advanceDepositBtn.setVisibility(View.GONE);
		}
		// Tapping the container always closes the dialog, which is the only way out offered
		// in-layout when status "2" has hidden the button.
		advanceDepositLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HintMessageDialog.this.dismiss();
			}
		});
		advanceDepositBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (advanceDepositClickLinstern != null) {
					advanceDepositClickLinstern.onAdvanceDepositClick();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}
	/**
	 * 显示预约成功Dialog
	 */
	public void showGoCarDialog(final GoCarClickLinstern goCarClickLinstern) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_gocar_dialog, null);
		Button  goCarBtn = (Button) v.findViewById(R.id.goCarBtn);
		LinearLayout goCarLinear = (LinearLayout) v.findViewById(R.id.goCarLinear);
		goCarLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HintMessageDialog.this.dismiss();
			}
		});
		goCarBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (goCarClickLinstern != null) {
					goCarClickLinstern.onGoClick();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}
	/**
	 * 显示预约车辆成功Dialog
	 */
	public void showAppointmentSuccessDialog(final AppointSuccessLinstern appointSuccessLinstern) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_appointsuccess_dialog, null);
		Button  appointSuccessBtn = (Button) v.findViewById(R.id.appointmentSuccessBtn);
		appointSuccessBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (appointSuccessLinstern != null) {
					appointSuccessLinstern.appointSuccess();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}
	/**
	 * 显示预约车辆成功Dialog
	 */
	public void showAppointmentSuccessDialog1(final AppointSuccessLinstern appointSuccessLinstern,String name, String number, String picUrl) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_appointsuccess_dialog1, null);
		Button  appointSuccessBtn1 = (Button) v.findViewById(R.id.appointmentSuccessBtn1);
		TextView appointSuccessNum1 = (TextView) v.findViewById(R.id.appointSuccessNum1);
		TextView appointSuccessName1 = (TextView) v.findViewById(R.id.appointSuccessName1);
		ImageView appointSuccessPic1 = (ImageView) v.findViewById(R.id.appointSuccessPic1);
		if (!TextUtils.isEmpty(name)) {
			appointSuccessName1.setText(name);
		}
		if (!TextUtils.isEmpty(number)) {
			appointSuccessNum1.setText(number);
		}
		if (!TextUtils.isEmpty(picUrl)) {
			// The image is loaded through GlideUtils only for a non-empty URL, so an empty picUrl
			// leaves whatever image the layout declares.
			GlideUtils.loadImageView(context, picUrl, appointSuccessPic1, -1);
		}
		appointSuccessBtn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (appointSuccessLinstern != null) {
					appointSuccessLinstern.appointSuccess();
				}
			}
		});
		// Unlike the other variants this view asks to fill the dialog in both directions.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER;
		v.setLayoutParams(params);
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}

	/**
	 * Callback for the success button of both appointment dialogs.
	 */
	public interface AppointSuccessLinstern{
		void appointSuccess();
	}
	/**
	 * Shows a feedback result with one clickable text. A click passes that TextView to the
	 * listener, which decides what to do with it; outside touches do not cancel this dialog.
	 */
	public void ShowFeedBackSuccessDialog(final ShowFeedBackrLinster showFeedBackrLinster){
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_feedbacksuccess_dialog, null);
		final TextView textView2 = (TextView) v.findViewById(R.id.textView2);
		textView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFeedBackrLinster.setfeedbackbanner(textView2);
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(false);
		this.show();

	}

	/**
	 * Receives the clickable TextView of the feedback dialog when it is tapped.
	 */
	public interface ShowFeedBackrLinster {
		void setfeedbackbanner(TextView view);
	}

	/**
	 * Receives the banner view of showHintDialogForTips so the caller can supply its pages.
	 */
	public interface bannerLinster {
		void setdatebanner(BGABanner banner);

	}
	/**
	 * 显示发票Dialog
	 */
	public void showInvoicesDialog() {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_invoices_dialog, null);
		Button  invoicesBtn = (Button) v.findViewById(R.id.invoicesBtn);
		LinearLayout invoicesLinear = (LinearLayout) v.findViewById(R.id.invoicesLinear);
		invoicesLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HintMessageDialog.this.dismiss();
			}
		});
		invoicesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HintMessageDialog.this.dismiss();
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}
	/**
	 * 显示加油卡认证Dialog
	 */
	public void showgasolineDialog(final CertificationClickLinstern certificationClickLinstern) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_gasonline_dialog, null);
		Button certificationBtn = (Button) v.findViewById(R.id.certificationBtn);
		LinearLayout certificationLinear = (LinearLayout) v.findViewById(R.id.certificationLinear);
		certificationLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HintMessageDialog.this.dismiss();
			}
		});
		certificationBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (certificationClickLinstern != null) {
					certificationClickLinstern.onCertificationClick();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(false);
		this.show();
	}
	/**
	 * 显示加油卡认证成功Dialog
	 */
	public void showgasolineDialog1(final CertificationClickLinstern certificationClickLinstern) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_gasonline_dialog1, null);
		Button  certificationBtn1 = (Button) v.findViewById(R.id.certificationBtn1);
		LinearLayout certificationLinear = (LinearLayout) v.findViewById(R.id.certificationLinear);
		certificationLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HintMessageDialog.this.dismiss();
			}
		});
		certificationBtn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (certificationClickLinstern != null) {
					certificationClickLinstern.onCertificationClick();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}
	/**
	 * 显示加油卡提示Dialog
	 */
	public void showgasolineDialog2(final CertificationClickLinstern certificationClickLinstern,String name,String cardNumber,String bankName) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_gasonline_dialog2, null);
		Button certificationBtn2 = (Button) v.findViewById(R.id.certificationBtn2);
		LinearLayout certificationLinear = (LinearLayout) v.findViewById(R.id.certificationLinear);
		TextView gasonlineName = (TextView) v.findViewById(R.id.gasonlineName);
		TextView bankCardName = (TextView) v.findViewById(R.id.bankCardName);
		TextView textView = (TextView) v.findViewById(R.id.bankCardNum);
		if (!TextUtils.isEmpty(bankName)) {
			bankCardName.setText("银行卡名称: "+bankName);
		}
		if (!TextUtils.isEmpty(name)) {
			gasonlineName.setText("持卡人: "+name);
		}
		if (!TextUtils.isEmpty(cardNumber)) {
			textView.setText("银行卡账号: "+cardNumber);
		}
		certificationLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HintMessageDialog.this.dismiss();
			}
		});
		certificationBtn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (certificationClickLinstern != null) {
					certificationClickLinstern.onCertificationClick();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}
	/**
	 * 显示加油卡审核失败Dialog
	 */
	public void showgasolineDialog3(final CertificationClickLinstern certificationClickLinstern) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_gasonline_dialog3, null);
		TextView  certificationBtn3 = (TextView) v.findViewById(R.id.certificationBtn3);
		certificationBtn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (certificationClickLinstern != null) {
					certificationClickLinstern.onCertificationClick();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(false);
		this.show();
	}
	/**
	 * 显示提车成功Dialog
	 */
	public void takepositSuccessDialog(final HintDialogListener mSetheadListener){
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_takepositsuccess_dialog, null);
		TextView textView2 = (TextView) v.findViewById(R.id.textView2);
		TextView textView3 = (TextView) v.findViewById(R.id.textView3);
		textView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mSetheadListener != null){
					mSetheadListener.submitListener();
				}
			}
		});
		textView3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mSetheadListener != null){
					mSetheadListener.cancelListener();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(false);
		this.show();
	}
	/**
	 * Builds the same layout and fills it the same way as showgasolineDialog2, with the same
	 * dismiss and callback behaviour.
	 */
	public void showgasolineDialog4(final CertificationClickLinstern certificationClickLinstern,String name,String cardNumber,String bankName){
		View v = LayoutInflater.from(context).inflate(R.layout.layout_gasonline_dialog2, null);
		Button certificationBtn2 = (Button) v.findViewById(R.id.certificationBtn2);
		LinearLayout certificationLinear = (LinearLayout) v.findViewById(R.id.certificationLinear);
		TextView gasonlineName = (TextView) v.findViewById(R.id.gasonlineName);
		TextView bankCardName = (TextView) v.findViewById(R.id.bankCardName);
		TextView textView = (TextView) v.findViewById(R.id.bankCardNum);
		if (!TextUtils.isEmpty(bankName)) {
			bankCardName.setText("银行卡名称: "+bankName);
		}
		if (!TextUtils.isEmpty(name)) {
			gasonlineName.setText("持卡人: "+name);
		}
		if (!TextUtils.isEmpty(cardNumber)) {
			textView.setText("银行卡账号: "+cardNumber);
		}
		certificationLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HintMessageDialog.this.dismiss();
			}
		});
		certificationBtn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (certificationClickLinstern != null) {
					certificationClickLinstern.onCertificationClick();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(true);
		this.show();
	}

	/**
	 * 显示驾驶证认证
	 */
	public void showLicenceDialog(final GoCarClickLinstern goCarClickLinstern) {
		View v = LayoutInflater.from(context)
				.inflate(R.layout.layout_licence_dialog, null);
		Button goCarBtn = (Button) v.findViewById(R.id.goCarBtn);
		LinearLayout goCarLinear = (LinearLayout) v.findViewById(R.id.goCarLinear);

		goCarLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		goCarBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (goCarClickLinstern != null) {
					goCarClickLinstern.onGoClick();
				}
			}
		});
		this.setContentView(v);
		this.setCanceledOnTouchOutside(false);
		this.show();
	}

	/**
	 * Callback shared by the verification prompt and all five fuel-card dialogs.
	 */
	public interface CertificationClickLinstern{
		void onCertificationClick();
	}
	/**
	 * Callback for the deposit dialog's action button, which is hidden when status is "2".
	 */
	public interface AdvanceDepositClickLinstern{
		void onAdvanceDepositClick();
	}
	/**
	 * Callback shared by the booking confirmation and the licence prompt.
	 */
	public interface GoCarClickLinstern{
		void onGoClick();
	}
}
