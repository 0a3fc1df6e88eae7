/*
 * Shows a list of chapter titles taken from a fixed array, and opens the tapped chapter in another
 * activity. It passes that activity the zero-based index and a file name built from the one-based
 * position. A banner ad and an interstitial ad are placed around the list. onCreate builds the ads
 * and the list, onResume shows or hides the banner's layout depending on the network, and
 * onRestart requests a fresh interstitial. The back key goes through a three-button exit dialog.
 * The inner adapter reads the same array the activity holds, so the row count always equals the
 * array length.
 */
package com.sydato.lal.kitab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	private ListView listView;
	RelativeLayout layout;
	Animation animation;
	WebView webview;
	InterstitialAd interstitialAds;
	String imagetag;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_main);

		// Must be created before loadAds runs below, because loadAds uses this field straight
		// away.
		interstitialAds = new InterstitialAd(MainActivity.this);
		interstitialAds.setAdUnitId(Global.interid);

		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);
		mAdView.setAdSize(AdSize.BANNER);
		layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The banner is added to the main layout, so onResume hiding that layout hides the banner
		// with it.
		layout.addView(mAdView, params);
		mAdView.loadAd(new AdRequest.Builder().build());
		// Requests the first interstitial once the banner has been set up.
		loadAds();

		
		listView = (ListView) findViewById(R.id.listview1);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// webview.class is a class literal, so it names a class called webview, not the
				// field of the same name.
				Intent intent = new Intent(MainActivity.this, webview.class);
				// For the first row, position 0 sends abc=0 and name "1.html", and the tenth row
				// sends abc=9 and name "10.html".
				intent.putExtra("abc", position);
				intent.putExtra("name", (position + 1) + ".html");
				startActivity(intent);
			}
		});
		// stockArr is an instance field initializer, so it is already filled when onCreate runs.
		listView.setAdapter(new dataListAdapter(this, stockArr));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so the banner's layout follows the current connection each time
		// the screen returns to the foreground.
		if (Common.isNetworkAvailable(MainActivity.this)) {
			layout.setVisibility(View.VISIBLE);
		} else {
			layout.setVisibility(View.GONE);
		}
	}

	/**
	 * Starts a new interstitial request, then shows the ad only if isLoaded reports true at the
	 * moment of the check. Otherwise this call shows nothing.
	 */
	public void loadAds() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest);
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Runs when the activity comes back from being stopped, for example on return from the
		// chapter screen, so each return triggers another interstitial request.
		loadAds();
	}

	/**
	 * Array order is what matters here, because index i opens file (i+1).html. Titles that repeat
	 * still open different files, since the position, not the text, picks the file.
	 */
	String[] stockArr = { "परिचय","क्या होता है जब आत्मा शरीर को छोड़ती है ","आत्मा की गतियां",  "आत्मा का मार्ग",  "कितने तरह के होते हैं नर्क ","आत्मा का अस्तित्व क्या है",
			"परिचय","आखिर मृत्यु के बाद आत्मा जाती कहां है?",  "शरीर त्यागने के बाद कहां जाती है आत्मा ?", "अचानक नहीं आएगी मौत",
			"परिचय", "दिव्य आत्मा", "दुष्टात्मा", "आत्माओं का रहस्य",  "आत्मायें कैसे आकर्षित होती है ?",  "आत्मा आह्वान की विधि",
			"आटोमेटिक रायटिंग विधि", "आटोमेटिक टायपिंग विधि", "बालक द्वारा", "आत्मा आह्वान यंत्र", "प्लेनचिट", "आत्मरत्न",
			 "हिन्दू धर्म में पूर्णिमा, अमावस्या और ग्रहण", "हिन्दू पंचांग कि अवधारणा", "नकारात्मक और सकारात्मक शक्तियां", "पूर्णिमा का रहस्य", "कुछ मुख्य पूर्णिमा", "अमावस्या का रहस्य", "कुछ मुख्य अमावस्या",
			"आत्मा का रंग कैसा है?","क्या है आत्मा का स्वरूप?", "किस तरह शरीर से होता है ब्रह्म का ज्ञान व दर्शन?", "क्या आत्मा मरती या मारती है?", "क्या होते हैं आत्मा-परमात्मा से जुड़ी अज्ञानता व अज्ञानियों के परिणाम? ", "कैसा है ब्रह्म का स्वरूप यानी वह कहां और कैसे प्रकट होते हैं?", "आत्मा के जाने पर शरीर में क्या रह जाता है? ",
			"मृत्यु के बाद जीवात्मा को क्यों और कौन सी योनियां मिलती हैं","परिचय",  "आत्मा के जन्म", "अगति के चार प्रकार हैं","कैसे जाती है आत्मा यमलोक तक","ये तीन रास्ते इस प्रकार हैं","कितने तरह के होते हैं नर्क",
			"परिचय","धर्म ग्रंथ से जानिए ","धर्म ग्रंथ से जानिए ",  "धर्म ग्रंथ से जानिए ","धर्म ग्रंथ से जानिए ", "धर्म ग्रंथ से जानिए ",  "धर्म ग्रंथ से जानिए ","धर्म ग्रंथ से जानिए ", "धर्म ग्रंथ से जानिए ","धर्म ग्रंथ से जानिए ",
			"धर्म ग्रंथ से जानिए ",   "धर्म ग्रंथ से जानिए ", "धर्म ग्रंथ से जानिए ", "धर्म ग्रंथ से जानिए ", "धर्म ग्रंथ से जानिए ", "धर्म ग्रंथ से जानिए ","परिचय",
			"इन कार्यो द्वारा मरने के बाद नरक में मिलती है सजा?", "परिचय",
			"आत्मा को लोक और परलोक में कष्ट मिलता है", "आत्मा के सुख की परवाह नहीं करते", "तब मनुष्य खुद को आत्मा मानने लगता है","परिचय",
			"क्या आप भी ऐसा करते हैं", "इन  आदतों पर भी ध्यान दीजिए तभी जान पाएंगे आत्मा की उम्र","परिचय",
			"नरक का स्थान", "यमलोक", "कैसा है यमराज का यमलोक",
			"मरने के बाद जब आत्मा ऊपर उठने लगती है",
			"अच्छी आत्मा का सामना किससे होता है", "बुरी आत्मा का सामना किससे होता है",
			"मृत्यु का हिसाब-किताब रखने का कार्य","परिचय","आत्मा अर्थात जीव का अन्य वस्तुओं अर्थात अजीव से भेद",
			"आत्मा के प्रकार व बहिरात्मा की पहचान","बहिरात्मा में स्थित व्यक्ति के लक्षण","अंतरात्मा की पहचान","परमात्मा का स्वरूप","बंध और मुक्ति" ,"होने लगती हैं अनहोनी घटनाएं",
			"आत्माओं से बात करने का तरीका", "तीन पैर के टेबल से भूत बुलाने की विधि", "प्लेनचिट से होती है भूतों से बातें",
			"आत्मा शरीर में प्रवेश करके बात करती है", "भूतों को बुलाने से पहले यह जरुर जान लें", "आत्मा' का वजन सिर्फ  ग्राम !","परिचय","महावीचि","कुंभीपाक","रौरव","मंजूष","अप्रतिष्ठ",
			"विलेपक","महाप्रभ","जयंती","अम्बरीष","वज्रकुठार","परिताप","काल सूत्र","शाल्मलि","महारौरव","तामिस्र","महातामिस्र","असिपत्रवन","करम्भ बालुका",
			"नरुच्छवास","अंगारोपच्य","महापायी","महाज्वाल","क्रकच","गुड़पाक","काकोल","कुड्मल","महाभीम","महावट","तलपाक","तैलपाक","वज्रकपाट","क्षुरधार",
			"कश्मल","उग्रगंध","दुर्धर","वज्रमहापीड","परिचय","आत्मा पर छाई धुंध","आत्मा शरीर में रहकर चार स्तर से गुजरती है","होश का स्तर तय करता गति","क्या होता है मरने के बाद",
			"आत्मा के पाँच कोष और चार स्तर","आत्मा का अन्नमय कोश-","आत्मा का प्राणमय कोश-","आत्मा का मनोमय कोश-","परिचय",
			"आत्मा के तीन स्वरुप माने गए हैं","भूतों के प्रकार", " लाख योनियां","अतृप्त आत्माएं बनती है भूत","यम नाम की वायु","जन्म मरण का चक्र","भूत की भावना","भूत की स्थिति","भूत की ताकत","अच्छी और बुरी आत्मा","कौन बनता है भूत का शिकार","परिचय",
			"सावधानी", "अन्य उपाय", "परिचय", "भूत पीड़ा", "पिशाच पीड़ा", "प्रेत पीड़ा", "शाकिनी पीड़ा", "चुडैल पीड़ा", "यक्ष पीड़ा", "ब्रह्मराक्षस पीड़ा","परिचय", "जागृत अवस्था", "स्वप्न अवस्था", "सुषुप्ति अवस्था", "तुरीय अवस्था",
			"तुरीयातीत अवस्था", "भगवत चेतना", "ब्राह्मी चेतना", "ऐसा है यमपुरी का नजारा", "जीव का पुनर्जन्म", "मौत के क्षण" };

	@Override
	public void onBackPressed() {
		// The back key does not close the activity directly. It only opens the confirmation
		// dialog.
		Exitdialog_message(getString(R.string.do_you_want_to_exit_));
	}

	@SuppressWarnings("deprecation")
	public void Exitdialog_message(String msg) {
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog
				.setTitle(getResources().getString(R.string.app_name));
		alertDialog.setMessage(msg);
		// The deprecated setButton, setButton2 and setButton3 calls fill the dialog's three button
		// slots with Yes, No and Rate Us.
		alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
				// moveTaskToBack(true) sends the whole task to the background, and finish then
				// ends this activity.
				moveTaskToBack(true);
				finish();
			}
		});

		alertDialog.setButton2("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only closes the dialog and leaves the list open.
				alertDialog.dismiss();
			}
		});

		alertDialog.setButton3("Rate Us", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The market: scheme with this app's own package name asks an installed store app
				// to open this app's page.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(
							MainActivity.this,
							R.string.you_don_t_have_google_play_installed,
							Toast.LENGTH_LONG).show();
				}
			}
		});
		alertDialog.show();
	}

	/**
	 * Binds each string of the given array to one row. The row's text is the array entry at the
	 * same position.
	 */
	public class dataListAdapter extends BaseAdapter {
		Context context = null;
		String[] submain = null;

		/**
		 * Only the two-argument constructor supplies the array that getCount and getView read.
		 */
		public dataListAdapter() {
		}

		public dataListAdapter(Context context, String[] submain) {

			this.context = context;
			this.submain = submain;
		}

		@Override
		public int getCount() {

			return submain.length;
		}

		@Override
		public Object getItem(int position) {

			// Returns null for every position, so callers must work from the position or the id
			// rather than the item.
			return null;
		}

		@Override
		public long getItemId(int position) {

			// The id equals the position, matching the id argument that onItemClick receives.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Inflates a fresh row on every call and does not reuse convertView. Passing parent
			// with false lets the row get the parent's layout params without being attached, since
			// the ListView attaches the returned view itself.
			View view = getLayoutInflater().inflate(R.layout.list_item,
					parent, false);
			TextView textView = (TextView) view.findViewById(R.id.textview12);
			textView.setText(submain[position]);
			return view;

		}

	}
	
}
