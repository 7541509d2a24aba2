/*
 * Single-method contract for anything that can produce a ResultTask on request.
 */
package app.parcel;

import results.ResultTask;

public interface ResultSource {

    ResultTask loadResult();
}
