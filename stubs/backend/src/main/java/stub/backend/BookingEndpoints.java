// Backend stand-in: places, fares, coupons, vouchers, bookings (issue 7).
package stub.backend;

final class BookingEndpoints {

    private BookingEndpoints() {
    }

    static void register(Backend b) {
    }
}
