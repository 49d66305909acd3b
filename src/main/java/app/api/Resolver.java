/*
 * Declares one method, resolve, which turns an Operation and an x_2 value into an i_2.
 */
package app.api;

import app.model.Operation;

import G.x_2;

import Wd.i_2;

public interface Resolver {
    i_2 resolve(Operation op, x_2 data);
}
