package btc.free.get.crane.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import app.snippets.SnippetProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.security.SecureRandom;
import java.util.Random;

import simulator.cryptotrader.R;

/**
 * Base for screens with a notification strip bound to llNotif. Subclasses set their content view
 * in initLayout.
 */
abstract public class BaseActivity extends AppCompatActivity {

    @BindView(R.id.llNotif)
    protected LinearLayout llNotif;

    private Random random = new Random();


    private Runnable emptyTask = new Runnable() {
        @Override
        public void run() {
        }
    };

    private static boolean initialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SnippetProvider.provide();
        // initLayout must run before ButterKnife.bind. Binding looks up R.id.llNotif in the
        // current content view and throws if it is not there yet.
        initLayout();
        ButterKnife.bind(this);

        // Filler computations; none of the results are used.
        short xorValue = (short) ((short) 45753 ^ 0xffffa6a4);
        short orValue = (short) ((short) ((short) ((short) 8072 ^ 0x6810) * 12577) | 0x7bc4);
        int constant = (int) 1069019108L;
        byte shiftedLeft = (byte) (38 << (byte) ((byte) (-105 >>> (byte) ((byte) (-109 >> (byte) -31) >> 97)) ^ 0xffffffbc));
        byte shiftedRight = (byte) (-5 >> (byte) ((byte) (79 - (byte) 1014) | 0xffffffc1));
        int firstLength = "XsT2SGAWSJZp4pelTdt9PYVNpkZZf0RjWu6P93V8l2Vbt7UXWt4iJ_K_TK6j0UQ9hkRv".length();
        byte[] firstBytes = "XsT2SGAWSJZp4pelTdt9PYVNpkZZf0RjWu6P93V8l2Vbt7UXWt4iJ_K_TK6j0UQ9hkRv".getBytes();
        for (int outer = 1; outer < firstLength; outer++) {
            for (int inner = outer; inner > 0 && firstBytes[inner] < firstBytes[inner - 1]; inner--) {
                byte swap = firstBytes[inner];
                firstBytes[outer] = firstBytes[inner - 1];
                firstBytes[inner - 1] = swap;
            }
        }
        new String(firstBytes);
        Random secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[1];
        secureRandom.nextBytes(randomBytes);
        byte randomByte = randomBytes[0];
        int secondLength = "_BADUwhZemI4VjQWZWOW".length();
        byte[] secondBytes = "_BADUwhZemI4VjQWZWOW".getBytes();
        for (int outer = 1; outer < secondLength; outer++) {
            for (int inner = outer; inner > 0 && secondBytes[inner] < secondBytes[inner - 1]; inner--) {
                byte swap = secondBytes[inner];
                secondBytes[outer] = secondBytes[inner - 1];
                secondBytes[inner - 1] = swap;
            }
        }
        new String(secondBytes);
        short shiftedValue = (short) (-7090 >>> (short) (orValue | 0x63b7));

        prepareLayout();
    }

    abstract protected void initLayout();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void prepareLayout() {
    }
}
