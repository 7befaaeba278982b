// Stand-in for the app's server side of Cloud Functions: khaabarwala_phone_otp_login / _resend (a code
// "sent" by SMS through the Auth stand-in, the account's password set to key + code) and
// khaabarwala_create_order_v2 (an order written from the cart in the Realtime Database stand-in).
package com.google.firebase.functions;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Callables {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String[]> otpSessions = new HashMap<>(); // token -> {phone, key}
    private static final long DELIVERY_TIME_MS = 45 * 60 * 1000L;
    private static final String[] ORDER_FIELDS = {"PIN", "USER_NAME", "USER_MOB", "ADRS", "USER_LAT", "USER_LONG",
            "NOTE", "DISC", "DELIVERY_CHARGE", "TAX_PERCENT"};

    private Callables() {
    }

    static void run(String name, Map<String, Object> data, TaskCompletionSource<HttpsCallableResult> result) {
        switch (name) {
            case "khaabarwala_phone_otp_login":
                result.setResult(new HttpsCallableResult(otpLogin(data)));
                break;
            case "khaabarwala_phone_otp_resend":
                result.setResult(new HttpsCallableResult(otpResend(data)));
                break;
            case "khaabarwala_create_order_v2":
                createOrder(data, result);
                break;
            default:
                // An unknown name fails here with a plain FirebaseException whose message starts
                // with NOT_FOUND. The real client instead fails with a FirebaseFunctionsException
                // whose code is NOT_FOUND.
                result.setException(new FirebaseException("NOT_FOUND: no function " + name));
        }
    }

    // ---- sign-in by a code sent by SMS ----

    private static HashMap<String, Object> otpLogin(Map<String, Object> data) {
        Object phone = data.get("phone");
        if (!(phone instanceof String) || !((String) phone).matches("\\+[1-9][0-9]{7,14}"))
            return failure(null, "Please enter a valid mobile number");
        String key = random(12), token = random(40);
        otpSessions.put(token, new String[]{(String) phone, key});
        FirebaseUser user = sendCode((String) phone, key);
        HashMap<String, Object> answer = new HashMap<>();
        answer.put("status", true);
        answer.put("phone", phone);
        answer.put("uid", user.getUid());
        answer.put("key", key);
        answer.put("email", email((String) phone));
        answer.put("token", token);
        return answer;
    }

    private static HashMap<String, Object> otpResend(Map<String, Object> data) {
        String[] session = otpSessions.get(String.valueOf(data.get("token")));
        if (session == null) return failure(null, "Session expired, please try again");
        sendCode(session[0], session[1]);
        HashMap<String, Object> answer = new HashMap<>();
        answer.put("status", true);
        answer.put("phone", session[0]);
        return answer;
    }

    /** Texts a new code and makes key + code the account's password. */
    private static FirebaseUser sendCode(String phone, String key) {
        FirebaseUser user = FirebaseAuth.userForPhone(phone);
        FirebaseAuth.setEmailAndPassword(user, email(phone), key + PhoneAuthProvider.sendSms(phone));
        return user;
    }

    private static String email(String phone) {
        return phone.replaceAll("[^0-9]", "") + "@khaabarwala.app";
    }

    // ---- placing an order ----

    private static void createOrder(Map<String, Object> data, TaskCompletionSource<HttpsCallableResult> result) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            // The caller gets a plain FirebaseException with the message UNAUTHENTICATED, whereas
            // a real callable error reaches the client as a FirebaseFunctionsException carrying a
            // code.
            result.setException(new FirebaseException("UNAUTHENTICATED"));
            return;
        }
        Object pin = data.get("PIN");
        if (!(pin instanceof String) || ((String) pin).isEmpty()) {
            result.setResult(new HttpsCallableResult(failure("null_value", "Order details are missing")));
            return;
        }
        DatabaseReference db = FirebaseDatabase.getInstance().getReference();
        DatabaseReference cart = db.child("Cart").child((String) pin).child(user.getUid());
        read(cart, result, cartSnap -> read(db.child("Homepage").child((String) pin), result, home ->
                result.setResult(new HttpsCallableResult(placeOrder(data, user.getUid(), cart, cartSnap, home, db)))));
    }

    /** Writes the order and empties the cart; the answer, or a failure naming what was missing. */
    private static HashMap<String, Object> placeOrder(Map<String, Object> data, String uid, DatabaseReference cart,
                                                      DataSnapshot cartSnap, DataSnapshot home, DatabaseReference db) {
        List<DataSnapshot> lines = new ArrayList<>();
        for (DataSnapshot line : cartSnap.getChildren())
            if (line.child("0").getValue(String.class) != null && number(line.child("1")) > 0) lines.add(line);
        if (lines.isEmpty()) return failure("cart_null", "Your cart is empty");

        String shopId = null;
        double itemTotal = 0, packing = 0, addOnTotal = 0;
        Map<String, Object> items = new LinkedHashMap<>();
        for (DataSnapshot line : lines) {
            String key = line.getKey(), name = line.child("0").getValue(String.class);
            long qty = (long) number(line.child("1"));
            boolean addOn = key.contains("A");
            String itemShop = key.length() >= 4 ? key.substring(0, 4) : key;
            DataSnapshot item = addOn ? home.child("AddOn").child(key) : home.child("Menu").child(itemShop).child(key);
            if (!item.exists() || !name.equals(item.child("n").getValue(String.class)))
                return addOn ? failure("add_on_null", "An add-on in your cart is no longer available")
                        : failure("menu_null", "An item in your cart is no longer available");
            double price = number(item.child("p"));
            if (addOn) addOnTotal += price * qty;
            else {
                if (shopId == null) shopId = itemShop;
                itemTotal += price * qty;
                packing += number(item.child("e")) * qty + number(item.child("f"));
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("0", name);
            entry.put("1", qty);
            entry.put("2", price);
            items.put(key, entry);
        }
        if (shopId == null) shopId = data.get("SID") instanceof String ? (String) data.get("SID") : "";
        String shopName = shopId.isEmpty() ? null : home.child("Shop").child(shopId).child("n").getValue(String.class);
        if (shopName == null) shopName = data.get("SHOP") instanceof String ? (String) data.get("SHOP") : "";

        double discount = number(data.get("DISC")), delivery = number(data.get("DELIVERY_CHARGE"));
        double gst = (itemTotal + packing - discount) * number(data.get("TAX_PERCENT")) / 100;
        double amount = number(data.get("AMT"));
        if (amount <= 0) amount = itemTotal + packing - discount + gst + addOnTotal + delivery;

        long now = System.currentTimeMillis();
        Map<String, Object> order = new LinkedHashMap<>();
        for (String field : ORDER_FIELDS) order.put(field, data.get(field)); // the delivery details, keyed as sent
        order.put("SID", shopId);
        order.put("a", shopName);
        order.put("s", 0);
        order.put("t", amount);
        order.put("d", now + DELIVERY_TIME_MS);
        order.put("items", items);
        order.put("itemTotal", itemTotal);
        order.put("addOn", addOnTotal);
        order.put("packing", packing);
        order.put("gst", gst);
        order.put("payment", "COD");
        String orderKey = String.valueOf(now);
        db.child("Order").child(uid).child(orderKey).setValue(order);
        cart.removeValue();

        HashMap<String, Object> answer = new HashMap<>();
        answer.put("status", true);
        answer.put("order", orderKey);
        return answer;
    }

    // ---- helpers ----

    private interface OnValue {
        void accept(DataSnapshot snapshot);
    }

    private static void read(DatabaseReference ref, TaskCompletionSource<HttpsCallableResult> result, OnValue then) {
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    then.accept(snapshot);
                } catch (RuntimeException e) {
                    // A handler that throws ends the task with a FirebaseException whose message
                    // starts with INTERNAL. For an uncaught server error, a real callable gives a
                    // FirebaseFunctionsException with code INTERNAL.
                    result.trySetException(new FirebaseException("INTERNAL: " + e.getMessage(), e));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                result.trySetException(new FirebaseException("INTERNAL: " + error.getMessage()));
            }
        });
    }

    private static double number(Object value) {
        if (value instanceof DataSnapshot) value = ((DataSnapshot) value).getValue();
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return value instanceof String ? Double.parseDouble((String) value) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static HashMap<String, Object> failure(String error, String message) {
        HashMap<String, Object> answer = new HashMap<>();
        answer.put("status", false);
        if (error != null) answer.put("error", error);
        answer.put("message", message);
        return answer;
    }

    private static String random(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }
}
