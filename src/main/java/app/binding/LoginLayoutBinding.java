package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.skyfishjy.library.RippleBackground;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one of two layouts; variant records which constructor ran. Field names follow
 * the variant 0 layout. Under variant 1 the same fields hold other widgets: for example,
 * primaryButton holds a RecyclerView and serverSpinner holds a YouTubePlayerView.
 */
public final class LoginLayoutBinding implements ViewBinding {
  public final int variant;

  public final View rootView;

  public final View primaryButton;

  /**
   * Declared as Object because it holds a Button in variant 0 and a DetailActionsBinding in variant 1.
   * checkBox, usernameInput and buttonBarBinding are Object for the same reason.
   */
  public final Object secondaryButton;

  public final Object checkBox;

  public final Object usernameInput;

  public final View passwordInput;

  public final View codeInput;

  public final DateTimeBinding dateTimeBinding;

  public final Object buttonBarBinding;

  public final RelativeLayout contentContainer;

  public final LinearLayout leftPanel;

  public final View centerPanel;

  public final View bottomPanel;

  public final ViewGroup ripplePanel;

  public final View radioGroup;

  public final TextView radioOne;

  public final TextView radioTwo;

  public final TextView radioThree;

  public final RelativeLayout headerLayout;

  public final RelativeLayout formLayout;

  public final RelativeLayout footerLayout;

  public final ViewGroup serverSpinner;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView captionView;

  public final TextView footnoteView;

  /**
   * Variant 1 (the movie detail) reads its views under these names too: rememberCheckBox = the info
   * card (checkBox), footerBinding and negativeButton = the actions row (secondaryButton),
   * appBarBinding = dateTimeBinding, refreshButton = the cast list (primaryButton), backdropImage
   * = codeInput, radioRowOne = the poster (centerPanel), radioRowTwo = the related list's progress
   * bar (bottomPanel), rightPanel = the first ad container (formLayout). Null in variant 0.
   */
  public Object rememberCheckBox;

  public Object footerBinding;

  public Object negativeButton;

  public DateTimeBinding appBarBinding;

  public View refreshButton;

  public View backdropImage;

  public View radioRowOne;

  public View radioRowTwo;

  public View rightPanel;

  public LoginLayoutBinding(RelativeLayout relativeLayout,
      TextView textView0, CardView cardView0,
      RecyclerView recyclerView0, DateTimeBinding dateTimeBinding0,
      DetailActionsBinding sortAlertBinding0,
      PosterCardBinding posterCardBinding0,
      SortAlertBinding detailActionsBinding0,
      RatingBar ratingBar0, ImageView imageView0,
      ImageView imageView1, ImageView imageView2,
      RelativeLayout relativeLayout1, LinearLayout linearLayout0,
      ProgressBar progressBar0, RecyclerView recyclerView1,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
      TextView textView1, TextView textView2,
      TextView textView3, TextView textView4,
      TextView textView5, TextView textView6,
      TextView textView7,
      YouTubePlayerView youTubePlayerView) {
    // Variant 1 makes getRoot return contentContainer, the RelativeLayout. rootView holds the
    // CardView here and is never returned as the root.
    variant = 1;
    this.contentContainer = relativeLayout;
    this.titleView = textView0;
    // Here rootView is a child card, not the layout root, so the field name does not apply in this
    // variant.
    this.rootView = cardView0;
    this.primaryButton = recyclerView0;
    this.dateTimeBinding = dateTimeBinding0;
    this.secondaryButton = sortAlertBinding0;
    this.checkBox = posterCardBinding0;
    this.usernameInput = detailActionsBinding0;
    this.passwordInput = ratingBar0;
    this.codeInput = imageView0;
    this.buttonBarBinding = imageView1;
    this.centerPanel = imageView2;
    this.headerLayout = relativeLayout1;
    this.leftPanel = linearLayout0;
    this.bottomPanel = progressBar0;
    this.ripplePanel = recyclerView1;
    this.formLayout = relativeLayout2;
    this.footerLayout = relativeLayout3;
    this.subtitleView = textView1;
    this.captionView = textView2;
    this.footnoteView = textView3;
    this.radioGroup = textView4;
    this.radioOne = textView5;
    this.radioTwo = textView6;
    this.radioThree = textView7;
    this.serverSpinner = youTubePlayerView;
    this.rememberCheckBox = posterCardBinding0;
    this.footerBinding = sortAlertBinding0;
    this.negativeButton = sortAlertBinding0;
    this.appBarBinding = dateTimeBinding0;
    this.refreshButton = recyclerView0;
    this.backdropImage = imageView0;
    this.radioRowOne = imageView2;
    this.radioRowTwo = progressBar0;
    this.rightPanel = relativeLayout2;
  }

  public LoginLayoutBinding(View view, Button button, Button button1,
      CheckBox checkBox, EditText editText, EditText editText1,
      EditText editText2, DateTimeBinding dateTimeBinding0,
      ButtonBarBinding buttonBarBinding0, RelativeLayout relativeLayout,
      LinearLayout linearLayout0, LinearLayout linearLayout1,
      LinearLayout linearLayout2, RippleBackground rippleBackground,
      RadioGroup radioGroup0, RadioButton radioButton0,
      RadioButton radioButton1, RadioButton radioButton2,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, Spinner spinner,
      TextView textView0, TextView textView1, TextView textView2,
      TextView textView3) {
    // Variant 0 makes getRoot return rootView. contentContainer holds an inner RelativeLayout
    // here.
    variant = 0;
    this.rootView = view;
    this.primaryButton = button;
    this.secondaryButton = button1;
    this.checkBox = checkBox;
    this.usernameInput = editText;
    this.passwordInput = editText1;
    this.codeInput = editText2;
    this.dateTimeBinding = dateTimeBinding0;
    this.buttonBarBinding = buttonBarBinding0;
    this.contentContainer = relativeLayout;
    this.leftPanel = linearLayout0;
    this.centerPanel = linearLayout1;
    this.bottomPanel = linearLayout2;
    this.ripplePanel = rippleBackground;
    this.radioGroup = radioGroup0;
    this.radioOne = radioButton0;
    this.radioTwo = radioButton1;
    this.radioThree = radioButton2;
    this.headerLayout = relativeLayout1;
    this.formLayout = relativeLayout2;
    this.footerLayout = relativeLayout3;
    this.serverSpinner = spinner;
    this.titleView = textView0;
    this.subtitleView = textView1;
    this.captionView = textView2;
    this.footnoteView = textView3;
  }

  @Override
  public View getRoot() {
    // Only variant 0 returns rootView. Every other value, not just 1, returns contentContainer.
    switch (variant) {
      case 0: {
        return rootView;
      }
      default: {
        return contentContainer;
      }
    }
  }
}
