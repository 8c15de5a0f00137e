/*
 * Precomputes powers of 3 and their logarithms modulo the prime 929, so multiplying and inverting
 * nonzero residues become table lookups, and supplies the polynomial constants built over these
 * tables.
 */
package app.math;

import algebra.Polynomial;

// Power and logarithm tables for arithmetic modulo 929, with 3 as the generator.
public final class PowerLogTable {

    public static final PowerLogTable instance = new PowerLogTable();

    public final int[] powers;
    public final int[] logs;
    public final Polynomial zeroElement;
    public final Polynomial oneElement;

    public PowerLogTable() {
        powers = new int[929];
        logs = new int[929];
        int value = 1;
        for (int i = 0; i < 929; i++) {
            powers[i] = value;
            value = value * 3 % 929;
        }
        for (int i = 0; i < 928; i++) {
            logs[powers[i]] = i;
        }

        zeroElement = new Polynomial(this, new int[]{0});
        oneElement = new Polynomial(this, new int[]{1});

    }

    public Polynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the shared zero polynomial.
        if (coefficient == 0) {
            return zeroElement;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new Polynomial(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Uses exponent 928 - logs[a], so the exponents sum to 928 and 3^928 is 1; e.g. a = 3
        // gives 310, as 3 * 310 = 930.
        return powers[929 - logs[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo 928, e.g. 3 * 3 yields powers[2] = 9.
        return powers[(logs[a] + logs[b]) % 928];
    }


}
