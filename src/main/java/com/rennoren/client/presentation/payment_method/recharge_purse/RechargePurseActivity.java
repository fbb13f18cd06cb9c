package com.rennoren.client.presentation.payment_method.recharge_purse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.CardEntity;
import com.rennoren.client.presentation.payment_method.add_credit_card.AddNewCardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CardListAdapter;
import unnamed.PurseAmountAdapter;
import unnamed.PurseAmountSelectedListener;
import unnamed.RechargePursePresenter;
import unnamed.RechargePurseView;

/**
 * This class has the responsibility of recharging amount on user's purse.
 * It receives the list of CardEntity of the user.
 * If user presses the back button, the user will return to the previous screen
 * passing the selected card if the user has one.
 */
public class RechargePurseActivity extends AppCompatActivity implements RechargePurseView,
                                                                        CardListAdapter.OnCardActionListener {

  public Toolbar toolbar;
  public Button tvRecharge;
  public Spinner spinnerPurseAmounts;
  public ConstraintLayout mainView;
  public RecyclerView rvCards;
  public TextView tvAddCard;
  public ProgressBar progressBar;
  public TextView toolbarTitle;

  public RechargePursePresenter presenter;
  public CardListAdapter cardsAdapter;
  public PurseAmountAdapter purseAmountAdapter;

  /**
   * These are the amounts offered in the spinner. Each must parse as a float, because the selected
   * text goes through Float.parseFloat when recharging (e.g. "50" gives 50.0f).
   */
  public String[] purseAmounts = { "20", "50", "100", "200", "500" };

  public CardEntity selectedCard;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recharge_purse);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    toolbarTitle.setText(getString(R.string.recharge_purse));
    // The presenter and the cards adapter must exist before showCards runs, because it uses both.
    this.presenter = new RechargePursePresenter();
    this.presenter.attachView(this);

    this.cardsAdapter = new CardListAdapter(this);
    this.setupSpinner();
    // The card list arrives as the serializable extra "creditCardList" and is cast without a
    // check.
    showCards((List<CardEntity>) getIntent().getSerializableExtra("creditCardList"));
  }

  /**
   * Hides the option of adding a credit card when requested, shows it otherwise
   * @param hide
   */
  @Override public void setAddCardHidden(boolean hide) {
    // The parameter is named hide: true removes the option (GONE), and false shows it.
    tvAddCard.setVisibility(hide ? View.GONE : View.VISIBLE);
  }

  /**
   * After user has made a success recharge the user will return to the previous screen
   * and will obtain the recharged amount. Also the selected card is sent if the user has
   * one, which could be a new card added from this screen.
   * @param purseAmount
   */
  @Override public void onPurseRecharged(float purseAmount) {
    progressBar.setVisibility(View.GONE);
    tvRecharge.setVisibility(View.VISIBLE);
    Intent i = new Intent();
    i.putExtra("purseAmount", purseAmount);
    // "creditCard" is sent only when a card was added on this screen, so callers must treat it as
    // optional.
    if (selectedCard != null) {
      i.putExtra("creditCard", selectedCard);
    }
    setResult(Activity.RESULT_OK, i);
    finish();
  }

  /**
   * Shows the list of credit cards of the user and passes them to the presenter
   */
  public final void showCards(List<CardEntity> cards) {
    rvCards.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    rvCards.setAdapter(cardsAdapter);
    cardsAdapter.setCards(cards);
    presenter.setCards(cards);
  }

  public void onClickAddCard() {
    Intent i = new Intent(getApplicationContext(), AddNewCardActivity.class);
    // Request code 123 must match the check in onActivityResult, or the added card is never picked
    // up.
    startActivityForResult(i, 123);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 123 && resultCode == Activity.RESULT_OK) {

      // The new card becomes selectedCard, so it is returned on back or after a recharge. The
      // presenter then gets the adapter's full list, so both hold the same cards.
      selectedCard = (CardEntity) data.getSerializableExtra("creditCard");
      cardsAdapter.addCard(selectedCard);
      presenter.setCards(cardsAdapter.getCards());
      Snackbar.make(mainView,
          R.string.credit_card_added, Snackbar.LENGTH_LONG).show();
    }
  }

  /**
   * Sets up the spinner for selecting how much amount will be recharged to the user
   */
  public final void setupSpinner() {
    purseAmountAdapter = new PurseAmountAdapter(getApplicationContext(),
        android.R.layout.simple_spinner_item,
        new ArrayList<String>(Arrays.asList(purseAmounts)));
    spinnerPurseAmounts.setAdapter(purseAmountAdapter);
    spinnerPurseAmounts.setOnItemSelectedListener(new PurseAmountSelectedListener(this));
  }

  public void onClickRechargePurse() {

    boolean hasError = false;
    String errorMsg = "";

    String selectedCardId = cardsAdapter.getSelectedCardId();
    // An empty id means no card is chosen. Any other id must be all digits, because it goes
    // through Integer.parseInt below.
    if (selectedCardId.isEmpty()) {
      hasError = true;
      errorMsg = getString(R.string.select_a_credit_card);
    }

    if (hasError) {
      Snackbar.make(mainView, errorMsg, Snackbar.LENGTH_SHORT).show();
    } else {
      // The progress bar and hidden button stay this way until onPurseRecharged or onRechargeError
      // restores them.
      progressBar.setVisibility(View.VISIBLE);
      tvRecharge.setVisibility(View.INVISIBLE);
      presenter.rechargePurse(Float.parseFloat(spinnerPurseAmounts.getSelectedItem().toString()), Integer.parseInt(selectedCardId));
    }
  }

  /**
   * Returns to the previous screen
   */
  public void ivBack() {
    // Gives the same result as the system back button: a card added here is returned, and
    // otherwise no result is set.
    if (selectedCard != null) {
      Intent i = new Intent();
      i.putExtra("creditCard", selectedCard);
      setResult(Activity.RESULT_OK, i);
    }
    finish();
  }

  /**
   * Selection is held by the adapter, and recharge reads it through getSelectedCardId.
   */
  @Override public void onCardLongClick(int position) {

  }

  @Override public void onCardClick(int position) {
    cardsAdapter.selectCard(position);
  }

  /**
   * Shows a fixed error text rather than message, and restores the button so the user can retry.
   */
  @Override public void onRechargeError(String message) {
    progressBar.setVisibility(View.GONE);
    tvRecharge.setVisibility(View.VISIBLE);
    Snackbar.make(mainView,
        R.string.purse_recharge_error, Snackbar.LENGTH_LONG).show();
  }

  @Override public void onBackPressed() {
    if (selectedCard != null) {
      Intent i = new Intent();
      i.putExtra("creditCard", selectedCard);
      setResult(Activity.RESULT_OK, i);
    }
    finish();
  }


}
