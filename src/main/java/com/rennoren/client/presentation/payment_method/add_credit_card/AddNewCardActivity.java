/*
 * Collects a new card's number, expiry, CVV, holder name and billing address, checks them locally,
 * and passes them to a presenter that reports back through showError or onCardSaved. onCreate must
 * bind the views first, because the toolbar, the presenter hookup and the expiry-field helpers all
 * use bound fields. A tap on the add button runs validateAndSubmit. Submission swaps the button
 * for a progress bar until the presenter answers. On success the saved card goes back to the
 * caller as an activity result and the screen closes.
 */
package com.rennoren.client.presentation.payment_method.add_credit_card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.CardEntity;

import unnamed.AddNewCardPresenter;
import unnamed.AddNewCardView;
import unnamed.MonthAndYearWatcher;

public class AddNewCardActivity extends AppCompatActivity implements AddNewCardView {

    public TextInputLayout tilCardNumber;
    public TextInputLayout tilMonthAndYear;
    public TextInputLayout tilCvv;
    public Button btAddNewCard;
    public ConstraintLayout mainView;
    public TextInputLayout tilName;
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public TextView toolbarTitle;
    public TextInputLayout tilBillingAddress;

    public AddNewCardPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_card);

        // Fills every view field. The lines below dereference them, so this must come first.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        presenter = new AddNewCardPresenter();
        // Attaching this activity as the view gives the presenter the target for showError and
        // onCardSaved.
        presenter.attachView(this);

        toolbarTitle.setText(R.string.new_card_title);
        addMonthAndYearWatcher();
        clearMonthAndYearOnFocus();

    }

    /**
     * Attaches the text watcher of the month and year field
     */
    public final void addMonthAndYearWatcher() {
        EditText etMonthAndYear = tilMonthAndYear.getEditText();
        etMonthAndYear.addTextChangedListener(new MonthAndYearWatcher(this, etMonthAndYear));
    }

    /**
     * When the Month and Year field gets focus, the field takes an empty String
     */
    public final void clearMonthAndYearOnFocus() {
        EditText etMonthAndYear = tilMonthAndYear.getEditText();
        // Each time the field gains focus its text is cleared, so the user retypes the whole
        // expiry and the watcher formats it from empty.
        etMonthAndYear.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                etMonthAndYear.setText("");
            }
        });

    }

    /**
     * Validates each form input and submits the card when no blocking error is found
     */
    public final void validateAndSubmit() {
        // Clear previous errors;
        tilCardNumber.setError(null);
        tilMonthAndYear.setError(null);
        tilCvv.setError(null);

        String cardNumber = tilCardNumber.getEditText().getText().toString();
        String monthAndYear = tilMonthAndYear.getEditText().getText().toString();
        String cvv = tilCvv.getEditText().getText().toString();
        String name = tilName.getEditText().getText().toString();
        String billingAddress = tilBillingAddress.getEditText().getText().toString();

        // Checks run in the order CVV, expiry, card number. Each failure overwrites viewWithError,
        // so when several fail the last one gets focus. With an empty CVV and a 10-digit card
        // number, the card number field is focused.
        boolean error = false;
        View viewWithError = null;

        if (cvv.isEmpty()) {
            tilCvv.setError(getString(R.string.required_field));
            viewWithError = tilCvv;
            error = true;
        } else if (cvv.length() != 3) {
            tilCvv.setError(getString(R.string.invalid_field));
            viewWithError = tilCvv;
            error = true;
        }

        // Name and billing address only show a message. They never set error, so they don't stop
        // submission.
        if (name.isEmpty() || name.trim().length() <= 0) {
            tilName.setError(getString(R.string.required_field));
        }

        // The expiry is checked only for emptiness here.
        if (monthAndYear.isEmpty()) {
            tilMonthAndYear.setError(getString(R.string.required_field));
            viewWithError = tilMonthAndYear;
            error = true;
        }

        if (cardNumber.isEmpty()) {
            tilCardNumber.setError(getString(R.string.required_field));
            viewWithError = tilCardNumber;
            error = true;
        } else if (cardNumber.length() < 14 || cardNumber.length() > 20) {
            tilCardNumber.setError(getString(R.string.invalid_field));
            viewWithError = tilCardNumber;
            error = true;
        }

        if (billingAddress.isEmpty() || billingAddress.trim().length() <= 0) {
            tilBillingAddress.setError(getString(R.string.required_field));
        }

        if (error) {
            viewWithError.requestFocus();
        } else {
            //Submit Process
            btAddNewCard.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            presenter.submitCard(
                    monthAndYear,
                    tilCardNumber.getEditText().getText().toString(),
                    tilCvv.getEditText().getText().toString(),
                    tilName.getEditText().getText().toString(),
                    tilBillingAddress.getEditText().getText().toString()
            );
        }
    }

    @Override
    public void showError(String errorMessage) {
        btAddNewCard.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onCardSaved(String successMessage, CardEntity card) {
        btAddNewCard.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        Intent i = new Intent();
        // The caller receives the saved card under "creditCard" with RESULT_OK.
        i.putExtra("creditCard", card);
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * The binding names this method for the back view.
     */
    public void ivBack() {
        finish();
    }

    /**
     * The binding names this method for the add button.
     */
    public void onClickAddNewCard() {
        validateAndSubmit();
    }
}
