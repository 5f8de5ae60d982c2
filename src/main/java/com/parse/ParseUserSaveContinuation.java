/*
 * Finishes a user save: under the user's mutex it applies the command's result and operations,
 * then on success clears the password and sets the user as current.
 */
package com.parse;

import java.util.Map;

import org.json.JSONObject;

class ParseUserSaveContinuation implements Continuation<Object, Task<Object>> {

    final ParseUser user;
    private final ParseCommand command;
    private final Map operations;

    ParseUserSaveContinuation(ParseUser user, ParseCommand command, Map operations) {
      this.user = user;
      this.command = command;
      this.operations = operations;
    }

    @Override
    public Task<Object> then(Task<Object> task) throws Exception {
      synchronized (user.mutex) {
        // Runs before the outcome check, so cancelled or faulted saves are handled here too.
        user.handleSaveResult(command.op, (JSONObject) task.getResult(), operations);
        if (task.isCancelled() || task.isFaulted()) {
          return task;
        }

        // Only a successful save updates the user's local state.
        ParseUser.clearPassword(user);
        ParseUser.setCurrentUser(user, true);

        // The incoming task is passed on unchanged.
        return task;
      }
    }
  }
