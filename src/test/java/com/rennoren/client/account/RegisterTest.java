/*
 * Robolectric tests walk sign-up through the fragment steps of RegisterActivity, using the stub
 * server. The helper verifyPhone runs step one and the SMS-code step and stops on the account-type
 * step. In step one it gets names, country and city from a separate picker activity whose result
 * is passed back, and the phone number. Each test then picks a person or company account, checks
 * the form's local errors, and submits through createAccount. Success means Home started and a
 * session token was saved.
 */
package com.rennoren.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.network.user.model.User;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.register_user.RegisterActivity;
import com.rennoren.client.presentation.register_user.choose_country.ChooseCountryActivity;
import com.rennoren.client.presentation.register_user.choose_country.show_city.ChooseCityDialogFragment;
import com.rennoren.client.presentation.register_user.choose_country.show_city.ChooseCityViewHolder;
import com.rennoren.client.presentation.register_user.fragment.TypeOfAccountFragment;
import com.rennoren.client.presentation.register_user.fragment.first_step_fragment.RegisterFragment;
import com.rennoren.client.presentation.register_user.fragment.fourth_step_fragment.UserFormFragment;
import com.rennoren.client.presentation.register_user.fragment.second_step_fragment.PhoneVerificationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The counter is static and starts from the clock, so each verifyPhone call in this JVM, and
     * most runs against the same stub server, gets a new phone and email. For example, a start of
     * 123456 gives the phone 960123457 on the first call.
     */
    private static int phones = (int) (System.nanoTime() % 1000000);

    private RegisterActivity register;
    private String phone;

    @Before
    public void install() {
        Ui.freshInstall();
    }

    /**
     * A step fragment counts only once its view exists, so awaitStep never returns a fragment
     * whose fields are not yet inflated.
     */
    private Fragment step() {
        Fragment shown = register.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        return shown != null && shown.getView() != null ? shown : null;
    }

    private <T extends Fragment> T awaitStep(Class<T> type) {
        Stub.await(() -> type.isInstance(step()));
        return type.cast(step());
    }

    /** Steps 1 and 2: name, country and city, phone, then the code the server sent by SMS. */
    private void verifyPhone() {
        // Set before the activity is built, since Robolectric applies qualifiers to activities
        // created afterwards.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterFragment first = awaitStep(RegisterFragment.class);
        Ui.click(first.ctlChooseCountry);
        // Robolectric does not run the picker that Register started, so the picker is built from
        // that intent and its result is passed to Register at the end.
        Intent choose = Ui.started(register);
        ChooseCountryActivity countries = Robolectric.buildActivity(ChooseCountryActivity.class, choose).setup().get();
        // The country list fills from the server; picking the first row opens the city dialog,
        // which fills the same way.
        Stub.await(() -> countries.rvCountries.findViewHolderForAdapterPosition(0) != null);
        Ui.click(countries.rvCountries.findViewHolderForAdapterPosition(0).itemView);
        ChooseCityDialogFragment cities = (ChooseCityDialogFragment) countries.getSupportFragmentManager()
                .findFragmentByTag("ChooseCityDialogFragment");
        Stub.await(() -> cities.rvCities.findViewHolderForAdapterPosition(0) != null);
        Ui.click(((ChooseCityViewHolder) cities.rvCities.findViewHolderForAdapterPosition(0)).mainContainer);
        Ui.click(cities.btnSelectCity);
        Ui.click(countries.btnSelectCountry);
        shadowOf(register).receiveResult(choose, Activity.RESULT_OK, shadowOf(countries).getResultIntent());

        // Pre-incrementing the counter gives every call a fresh nine-digit number starting with
        // 96.
        phone = String.valueOf(960000000 + ++phones);
        first.etFirstName.setText("Rosa");
        first.etLastName.setText("Quispe");
        first.etPhone.setText(phone);
        Ui.click(first.btContinue);
        PhoneVerificationFragment second = awaitStep(PhoneVerificationFragment.class);
        // The verification step holds the number with the prefix 51 before it, and the SMS code is
        // looked up under that same prefixed number.
        assertEquals("51" + phone, second.phone);
        // Clicking verify with all six boxes empty only brings up a prompt snackbar.
        Ui.click(second.btVerifyCode);
        // The snackbar of the code sent may still show: wait for this one's text.
        Stub.await(() -> "Ingresa los 6 dígitos del código".equals(Ui.snackbar(register)));
        assertEquals(View.VISIBLE, second.tvReceiveSms.getVisibility());
        // The resend link opens a dialog whose add button has a real height once laid out;
        // cancelling it sends nothing.
        Ui.click(second.tvReceiveSms);
        assertTrue(second.sendCodeDialog.btAdd.getHeight() > 0);
        Ui.click(second.sendCodeDialog.btCancel);
        // The code the stub server sent is split into one digit for each of the six boxes.
        String code = Stub.code("51" + phone);
        EditText[] digits = {second.etVerificationCode1, second.etVerificationCode2, second.etVerificationCode3,
                second.etVerificationCode4, second.etVerificationCode5, second.etVerificationCode6};
        for (int i = 0; i < 6; i++) {
            digits[i].setText(code.substring(i, i + 1));
        }
        Ui.click(second.btVerifyCode);
        awaitStep(TypeOfAccountFragment.class);
    }

    /** Fills the account fields and submits; returns the screen the app went to. */
    private Intent createAccount(UserFormFragment form, String password) {
        // The email reuses the counter, so it stays unique along with the phone.
        form.tilEmail.getEditText().setText("rosa" + phones + "@example.com");
        form.tilPassword.getEditText().setText(password);
        form.tilConfirmPassword.getEditText().setText(password);
        Ui.click(form.bCreateAccount);
        Intent[] started = new Intent[1];
        Stub.await(() -> (started[0] = Ui.started(register)) != null);
        return started[0];
    }

    private static void assertHomeWithASession(Intent home) {
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A non-empty stored token shows that the app kept the session it got from sign-up.
        assertFalse(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getToken().isEmpty());
    }

    @Test
    public void personSignsUpWithTheSmsCodeAndLandsHome() throws Exception {
        verifyPhone();
        Ui.click(awaitStep(TypeOfAccountFragment.class).ctlPerson);
        UserFormFragment form = awaitStep(UserFormFragment.class);
        // Email is empty, the password has 7 characters and the confirmation differs, so one click
        // shows all three field errors at once.
        form.tilPassword.getEditText().setText("clave12");
        form.tilConfirmPassword.getEditText().setText("clave123");
        Ui.click(form.bCreateAccount);
        assertEquals(register.getString(R.string.required_field), form.tilEmail.getError());
        assertEquals(register.getString(R.string.minimum_characters), form.tilPassword.getError());
        assertEquals(register.getString(R.string.same_password), form.tilConfirmPassword.getError());

        assertHomeWithASession(createAccount(form, "clave1234"));
        User user = Ui.profile();
        assertEquals("Rosa", user.getName());
        assertEquals("51" + phone, user.getPhone());
        // The phone-code flag is cleared once sign-up completes.
        assertFalse(AppPreferences.getInstance(register).isPhoneCodeActive());
    }

    @Test
    public void companyLooksUpItsRucBeforeSigningUp() throws Exception {
        verifyPhone();
        Ui.click(awaitStep(TypeOfAccountFragment.class).ctlEnterprise);
        UserFormFragment form = awaitStep(UserFormFragment.class);
        EditText ruc = form.tilUserRuc.getEditText();
        // Ten digits fail the local RUC check with invalid_ruc, and no lookup is sent.
        ruc.setText("2060123456");
        Ui.click(form.bCreateAccount);
        assertEquals(register.getString(R.string.invalid_ruc), form.tilUserRuc.getError());
        // Eleven digits pass the local check; the server's "not found" answer appears in a
        // snackbar, and String.valueOf turns a missing snackbar into "null" so trim cannot throw.
        ruc.setText("10723456784");
        Ui.click(form.bCreateAccount);
        // The code step's snackbar may still show: wait for the server's answer in it.
        Stub.await(() -> "RUC no encontrado".equals(String.valueOf(Ui.snackbar(register)).trim()));

        ruc.setText("20601234565");
        Ui.click(form.bCreateAccount);
        // A found RUC disables its field after the lookup fills the business name, trade name and
        // address from the server.
        Stub.await(() -> !ruc.isEnabled());
        assertEquals("DISTRIBUIDORA ANDINA S.A.C.", form.tilUserBusinessName.getEditText().getText().toString());
        assertEquals("ANDINA", form.tilUserTradeName.getEditText().getText().toString());
        assertEquals("Av. Argentina 1500, Lima", form.tilAddress.getEditText().getText().toString());

        assertHomeWithASession(createAccount(form, "clave1234"));
        User user = Ui.profile();
        // The server's profile keeps the looked-up RUC and business name.
        assertEquals("20601234565", user.getRuc());
        assertEquals("DISTRIBUIDORA ANDINA S.A.C.", user.getBusinessName());
    }
}
