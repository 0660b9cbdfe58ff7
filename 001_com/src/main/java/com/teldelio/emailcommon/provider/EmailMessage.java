/*
 * Represents an email message row and moves it between its public fields and the message table;
 * the body fields and attachments are kept in other tables. loadFromCursor reads columns by their
 * position in fullProjection, and toContentValues writes the same columns by name. When a new
 * message has a body or attachments, save inserts the message, its body row and its attachments in
 * one provider batch, linked by back references; otherwise it inserts the message alone or updates
 * an existing row. saveRawData writes raw MIME data to a per-account file.
 * processPendingRawMessages later parses each pending row into a new message and deletes the old
 * rows, recording its progress in static state that isLoading and isCurrentlyProcessing read.
 */
package com.teldelio.emailcommon.provider;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.teldelio.email.R;
import com.teldelio.emailcommon.mime.CacUnavailableException;
import com.teldelio.emailcommon.mime.SmimeUtils;
import com.teldelio.emailcommon.utility.AttachmentFileUtil;
import com.teldelio.emailcommon.utility.QueryHelper;
import com.teldelio.emailcommon.utility.TextConverter;
import com.teldelio.safeguard.cac.errors.CacException;
import com.teldelio.safeguard.cac.errors.CacProtocolException;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.UUID;

import org.apache.commons.io.IOUtils;

/**
 * A message row of the email provider, together with its optional body and attachments.
 */
public final class EmailMessage extends EmailContent {
	public static final Uri messageUri = Uri.parse(CONTENT_URI + "/message");
	public static final Uri messageIdUri = uriWithLimit(messageUri, 1);

	public static final Uri syncedMessageUri =
			Uri.parse(CONTENT_URI + "/syncedMessage");
	public static final Uri deletedMessageUri =
			Uri.parse(CONTENT_URI + "/deletedMessage");
	public static final Uri updatedMessageUri =
			Uri.parse(CONTENT_URI + "/updatedMessage");
	public static final Uri alternateMessageUri =
			Uri.parse(ALTERNATE_CONTENT_URI + "/message");

	/**
	 * Order matters: loadFromCursor reads each column by its index here, so index 19 is
	 * syncServerTimeStamp and 29 is cacCardPairPlainText; adding or moving a name means changing
	 * loadFromCursor too.
	 */
	public static final String[] fullProjection = {
		"_id", "displayName", "timeStamp", "subject",
		"flagRead", "flagLoaded", "flagFavorite",
		"flagAttachment", "flags", "syncServerId",
		"clientId", "messageId", "mailboxKey",
		"accountKey", "fromList", "toList",
		"ccList", "bccList", "replyToList",
		"syncServerTimeStamp", "meetingInfo",
		"snippet", "protocolSearchInfo", "signerEmail", "isEncrypted", "rawDataUri",
		"isTampered", "isCertValid", "cacCardPairKey", "cacCardPairPlainText"
	};

	/**
	 * Columns are in a different order from fullProjection (index 9 is mailboxKey here), so a
	 * cursor built from this projection cannot be passed to loadFromCursor.
	 */
	public static final String[] listProjection = {
		"_id", "displayName", "timeStamp", "subject",
		"flagRead", "flagLoaded", "flagFavorite",
		"flagAttachment", "flags", "mailboxKey",
		"accountKey", "syncServerId", "snippet"
	};

	public static final String[] idSyncServerIdProjection = {
		"_id", "syncServerId"
	};

	public static final String[] idMailboxKeyProjection = {
		"_id", "mailboxKey"
	};

	public static final String[] idProjection = {
		"_id"
	};

	/**
	 * Set for the duration of processPendingRawMessages, so a second call made meanwhile returns
	 * at once; isLoading reports it.
	 */
	private static boolean loading=false;
	/**
	 * Id of the row that processPendingRawMessages is parsing right now; null between rows and
	 * outside a pass.
	 */
	static Long currentMessageId=null;
	private boolean tampered;
	/**
	 * Starts true, so a message built in code counts as having a valid certificate until set
	 * otherwise; loadFromCursor overwrites it from the isCertValid column.
	 */
	private boolean certValid=true;
	public boolean isTampered() {
		return tampered;
	}

	public void setTampered(boolean t) {
		this.tampered=t;
	}

	public boolean isCertValid() {
		return certValid;
	}

	public void setCertValid(boolean certValid) {
		this.certValid = certValid;
	}

	/**
	 * References into other tables
	 */
	public long accountKey;
	public long mailboxKey;

	public String displayName;
	public long timeStamp;
	// Currently unused
	public String spareString;
	// Message's subject
	public String subject;
	/**
	 * Stored as an int; the selections below count only the values 1 and 2 as loaded.
	 */
	public int flagLoaded = 0;
	// Read/unread
	public boolean flagRead = false;
	public boolean flagFavorite = false;
	public boolean flagAttachment = false;
	public int flags = 0;
	public String syncServerId;
	//Server timestamp
	public long syncServerTimeStamp;
	public String clientId;
	public String messageId;

	public String fromList;
	public String toList;
	public String ccList;
	public String bccList;
	public String replyToList;
    public String meetingInfo;
    public String snippet;
    public String protocolSearchInfo;
    public String signerEmail;
    public boolean isEncrypted;
    public String rawDataUri;
    public String cacCardPairKey;
    public String cacCardPairPlainText;

	/**
	 * None of the transient fields is written by toContentValues; bodyValues puts the non-null
	 * ones into a separate body row linked through messageKey.
	 */
	public transient String textContent;
	public transient String htmlContent;
	public transient String textReply;
	public transient String htmlReply;
	public transient long sourceMessageKey;
	public transient String introText;

	/**
	 * Null means no attachments were given; when save chooses its path, an empty list also counts
	 * as no attachments.
	 */
	public transient ArrayList<Attachment> attachments = null;

	/**
	 * addSaveOperations inserts into baseUri, so every new instance targets the message table;
	 * loadFromCursor sets it again for reused instances.
	 */
	public EmailMessage() {
		baseUri = messageUri;
	}


	@Override
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("displayName", displayName);
		values.put("timeStamp", timeStamp);
		values.put("subject", subject);
		values.put("flagRead", flagRead);
		values.put("flagLoaded", flagLoaded);
		values.put("flagFavorite", flagFavorite);
		values.put("flagAttachment", flagAttachment);
		values.put("flags", flags);
		values.put("syncServerId", syncServerId);
		values.put("syncServerTimeStamp",
				syncServerTimeStamp);
		values.put("clientId", clientId);
		values.put("messageId", messageId);
		values.put("mailboxKey", mailboxKey);
		values.put("accountKey", accountKey);
		values.put("fromList", fromList);
		values.put("toList", toList);
		values.put("ccList", ccList);
		values.put("bccList", bccList);
		values.put("replyToList", replyToList);
        values.put("meetingInfo", meetingInfo);
        values.put("snippet", snippet);
        values.put("protocolSearchInfo", protocolSearchInfo);
        values.put("signerEmail", signerEmail);
        values.put("isEncrypted", isEncrypted);
        values.put("rawDataUri", rawDataUri);
        values.put("isTampered", tampered);
        values.put("isCertValid", certValid);
        values.put("cacCardPairKey", cacCardPairKey);
        values.put("cacCardPairPlainText", cacCardPairPlainText);
        return values;

    }

	/**
	 * Loads the row with fullProjection, which loadFromCursor requires.
	 */
	public static EmailMessage restore(Context context, long id) {
		return EmailContent.restoreContentWithId(context, EmailMessage.class, messageUri,
				fullProjection, id);
	}

	@Override
	public void loadFromCursor(Cursor c) {
		baseUri = messageUri;
		id = c.getLong(0);
		displayName = c.getString(1);
		timeStamp = c.getLong(2);
		subject = c.getString(3);
		flagRead = c.getInt(4) == 1;
		flagLoaded = c.getInt(5);
		flagFavorite = c.getInt(6) == 1;
		flagAttachment = c.getInt(7) == 1;
		flags = c.getInt(8);
		syncServerId = c.getString(9);
		syncServerTimeStamp = c.getLong(19);
		clientId = c.getString(10);
		messageId = c.getString(11);
		mailboxKey = c.getLong(12);
		accountKey = c.getLong(13);
		fromList = c.getString(14);
		toList = c.getString(15);
		ccList = c.getString(16);
		bccList = c.getString(17);
		replyToList = c.getString(18);
        meetingInfo = c.getString(20);
        snippet = c.getString(21);
        protocolSearchInfo = c.getString(22);
        signerEmail = c.getString(23);
        isEncrypted = c.getInt(24) == 1;
        rawDataUri = c.getString(25);
        tampered = c.getInt(26)==1;
        certValid= c.getInt(27)==1;
        cacCardPairKey= c.getString(28);
        cacCardPairPlainText= c.getString(29);
    }


	/**
	 * Stores the message together with its body and attachments in one batch, when there are any.
	 */
	@Override
	public Uri save(Context context) {
		boolean doSave;

		// An already saved row takes the update branch at the end; doSave means a new row is
		// inserted.
		if (isSaved())
			doSave = false;
		else
			doSave = true;

		// For a new row, any body field or a non-empty attachment list goes through one batch, so
		// the body and attachment inserts can refer back to the message insert.
		boolean withBody = textContent != null  || htmlContent != null
			||  textReply != null || htmlReply != null;
		if (doSave && (withBody
			||  attachments != null && !attachments.isEmpty())
		) {

			final ArrayList<ContentProviderOperation> operations =
					new ArrayList<ContentProviderOperation>();
			addSaveOperations( operations );

			// Execute
			Uri resultUri = null;

			try {
				final ContentResolver resolver = context.getContentResolver();
				// Results come back in the order of the operations: the message at 0, the body at
				// 1, and the attachments from 2 on.
				final ContentProviderResult[] results =
						resolver.applyBatch("com.teldelio.email.provider", operations);
				if (doSave) { // Get the ID of the first item (message)
					resultUri = results[0].uri;
					this.id = Long.parseLong(resultUri.getPathSegments().get(1));

					// Fix up the back refs
					if (attachments != null) {
						// A null result URI leaves that attachment's id unchanged, but its
						// messageKey is still set to the new message id.
						int i = 2;
						for(Attachment attachment : attachments) {
							resultUri = results[i++].uri;
							if (resultUri != null) {
								attachment.id = Long.parseLong(resultUri.getPathSegments().get(1));
							}
							attachment.messageKey = this.id;
						}
					}
				}
			} catch (RemoteException e) {
				// A failed batch leaves this.id and the attachment ids unchanged.
				resultUri = null;
			} catch (OperationApplicationException e) {
				resultUri = null;
			}
			// Null on a failed batch.
			return resultUri;

		} else if (doSave) { // Save without body

			// Only the message row is written; no body row is created.
			return super.save(context);

		} else { // update the row; the body row is updated or added, new attachments are added

			ContentValues values = toContentValues();
			// Any count other than exactly one updated row is treated as failure, before the body
			// or the attachments are touched.
			if (update( context, values ) != 1)
				return null;
			if (withBody)
				MessageBody.saveForMessage(context, id, bodyValues());
			if (attachments != null) {
				for (Attachment attachment : attachments) {
					// Attachments that are already saved are not updated, so in-memory changes to
					// them are not written here.
					if (!attachment.isSaved()) {
						attachment.messageKey = id;
						attachment.save(context);
					}
				}
			}
			return getUri();
		}
	}

	/** Add to an array of save operations
	 * Offset values for back references to the message
	 * 0 - save message
	 * 1 - save body
	 * 2+ - 2+n-1 - save attachments
	 */
	public void addSaveOperations(ArrayList<ContentProviderOperation> ops) {
		ContentProviderOperation.Builder b =
				ContentProviderOperation.newInsert(baseUri);
		// The snippet comes from the HTML body when there is one, else from the text body, and it
		// is set before toContentValues so the inserted row carries it; with neither body, the
		// current snippet is kept.
		if (htmlContent!=null )
			snippet = TextConverter.snippetFromHtml(htmlContent);
		else if (textContent!= null)
			snippet = TextConverter.snippetFromText(textContent);

		ops.add(b.withValues(toContentValues()).build());

		// A body insert is added even when every body field is null, so save can rely on
		// results[1] being the body.
		b = ContentProviderOperation.newInsert(MessageBody.bodyUri);
		b.withValues(bodyValues());

		// back refs
		final ContentValues refValues = new ContentValues();
		// Index of the message insert just added: with an empty list it is 0, so the body lands at
		// 1 and n attachments at 2 to n+1, the layout that save reads back; if ops already held
		// three entries, it would be 3.
		final int messageOffset = ops.size()-1;
		// When the batch runs, the back reference replaces messageKey with the id returned by the
		// operation at messageOffset.
		refValues.put("messageKey", messageOffset);
		ops.add(b.withValueBackReferences(refValues).build());

		// Create the attachment ops
		if (attachments != null) {
			for(Attachment attachment : attachments) {
				// Each attachment insert gets the new message id as its messageKey in the same
				// way, so no attachment needs the id beforehand.
				ops.add(ContentProviderOperation.newInsert(Attachment.CONTENT_URI)
					.withValues(attachment.toContentValues())
					.withValueBackReference("messageKey", messageOffset)
					.build());
			}
		}
	}

	/** The body fields that are set, as values of a body row. */
	private ContentValues bodyValues() {
		final ContentValues values = new ContentValues();
		if (textContent != null)
			values.put("textContent", textContent);
		if (htmlContent != null)
			values.put("htmlContent", htmlContent);
		if (textReply != null)
			values.put("textReply", textReply);
		if (htmlReply != null)
			values.put("htmlReply", htmlReply);
		// A sourceMessageKey of 0 counts as unset and is left out.
		if (sourceMessageKey != 0)
			values.put("sourceMessageKey", sourceMessageKey);
		if (introText != null)
			values.put("introText", introText);
		return values;
	}

    /**
     * A random UUID gives a new file name on each call; the file itself is not created here.
     */
    public static File newRawDataFile(Context context, long accountId) {
        return SGFile.get(rawDataDir(context, accountId), UUID.randomUUID().toString());
    }

    public static File rawDataDir(Context context, long accountId) {
        // For example, account 7 maps to a directory named 7.raw_data at the path Android would
        // use for a database of that name.
        return SGFile.get(context.getDatabasePath("" + accountId + ".raw_data").getPath());
    }

    public void saveRawData(Context context, byte[] data) throws IOException {
        saveRawData(context, new ByteArrayInputStream(data));
    }

    /**
     * Copies the stream into a new file under the account directory and sets rawDataUri to its
     * file URI; the row is not updated here, so a save is needed before processPendingRawMessages
     * can find the message.
     */
    public void saveRawData(Context context, InputStream inputStream) throws IOException {
        File parentDir = rawDataDir(context, accountKey);
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        File file = newRawDataFile(context, accountKey);
        file.createNewFile();

        FileOutputStream outputStream = SGFileOutputStream.create(file);
        IOUtils.copy(inputStream, outputStream);
        outputStream.close();

        rawDataUri = Uri.fromFile(file).toString();
    }

    public boolean parseRawMessage(Context context) {

        try {
            // The old id is kept because the old rows are deleted only after the new row has been
            // saved.
            long messageId = id;
            // Clear the id so that the parsed message is stored as a new row
            id=-1;

            // Starts from empty parts, so only what parseMimeBody finds is saved.
            attachments = new ArrayList<Attachment>();
            textContent=null;
            htmlContent=null;

            // Fills this message from the raw file at the path in rawDataUri, which must therefore
            // be set.
            SmimeUtils.parseMimeBody(context, this, Uri.parse(rawDataUri).getPath());
            // rawDataUri is null while saving, so the saved row no longer matches the pending
            // query in processPendingRawMessages.
            String rawUri = rawDataUri;
            rawDataUri = null;

            // Runs after parsing, so the hidden S/MIME parts no longer count towards
            // flagAttachment.
            updateAttachmentFlags();
            // On failure nothing is deleted and rawDataUri points at the file again, so the
            // untouched old row is picked up by a later pass; id stays -1.
            if (save(context) == null) {
                rawDataUri = rawUri;
                return false;
            }
            // Restored so that deleteRawDataFile can find the file; the new row was saved with a
            // null rawDataUri.
            rawDataUri = rawUri;
            deleteRawDataFile();
            // The old message's attachment files and rows, its body rows and its own row are
            // deleted by the saved id, only after the new row exists.
            deleteAttachmentsForMessage(context, accountKey, messageId);
            deleteBodyRecords(context, messageId);
            deleteMessageRecord(context, messageId);
            return true;
        } catch (IOException e) {
            // IO and CAC-unavailable failures return false with id left at -1; other exceptions
            // thrown during parsing reach the caller.
            Log.d("raw_mime", "processing one message failed: " + e.getMessage());
            e.printStackTrace();
        } catch (CacUnavailableException e) {
            Log.d("raw_mime", "processing one message failed: " + e.getMessage());
            e.printStackTrace();
        }
        return false;

    }

    public static boolean isLoading() {
        return loading;
    }

    public static void processPendingRawMessages(Context context) {
        //we don't support concurrency for this operation
        if(loading)
            return;

        // Raised before the query and cleared in the finally block; if the query itself throws,
        // the flag stays set.
        loading=true;
        // Rows whose rawDataUri is NULL do not match, because NULL <> '' is not true in SQL; this
        // is why parseRawMessage saves new rows with a null rawDataUri.
        Cursor cursor = context.getContentResolver().query(messageUri, fullProjection, "rawDataUri <> ''", null, null);
        try {
        // Each row is tried once per pass; a row whose parse returns false keeps its rawDataUri
        // and waits for the next call.
        while(cursor.moveToNext()) {
            EmailMessage message = new EmailMessage();
            message.loadFromCursor(cursor);
            // Set before parsing so that isCurrentlyProcessing reports this row while
            // parseRawMessage runs.
            currentMessageId=message.id;
            try {
                message.parseRawMessage(context);
            } catch (CacProtocolException e) {
                currentMessageId=null;
                break;
            } catch (CacException e) {
                Log.d("raw_mime", "Error in FastCAC intent based call", e);
                currentMessageId=null;
                break;
            }
            currentMessageId=null;
        }
        } finally {
            // Runs whether the loop ends, breaks or throws, so the cursor is closed and both
            // static fields are reset.
            cursor.close();
            currentMessageId=null;
            loading=false;
        }
        Log.d("raw_mime", "no more elements");
    }


    /**
     * Example: while row 42 is being parsed, isCurrentlyProcessing(42) is true and every other id
     * gives false; outside a pass, every id gives false.
     */
    public static boolean isCurrentlyProcessing(long messageId) {
        return (currentMessageId!=null && currentMessageId.longValue()==messageId);
    }

    private void deleteRawDataFile() {
        // Needs rawDataUri to be set; it is cleared afterwards, so the object no longer points at
        // the deleted file.
        File file = SGFile.get(Uri.parse(rawDataUri).getPath());
        file.delete();
        rawDataUri = null;
    }

    private static void deleteAttachmentsForMessage(Context context, long accountKey, long messageKey) {
        // Builds a selection such as messageKey = '42'; the attachment files are deleted before
        // their rows.
        String msgKeySelection = "messageKey = '" + messageKey + "'";
        AttachmentFileUtil.deleteAttachmentFiles(context, accountKey, messageKey);
        context.getContentResolver().delete(Attachment.CONTENT_URI, msgKeySelection, null);
    }

    private static void deleteBodyRecords(Context context, long messageKey) {
        String msgKeySelection = "messageKey = '" + messageKey + "'";
        context.getContentResolver().delete(MessageBody.bodyUri, msgKeySelection, null);
    }

    private static void deleteMessageRecord(Context context, long messageKey) {
        String messageKeySelection = "_id = '" + messageKey + "'";
        context.getContentResolver().delete(messageUri, messageKeySelection, null);
    }


    public void updateAttachmentFlags() {
        // Counts the attachments that stay visible; hidden S/MIME parts are subtracted below.
        int size = attachments != null ? attachments.size() : 0;
        if (attachments != null) {
            for(Attachment attachment: attachments) {
                // Only encrypted or signed messages hide parts: pkcs7-mime parts in either case,
                // and pkcs7-signature parts only when there is a signer.
                if(isEncrypted || signerEmail!=null){
                    if (attachment.mimeType.equals("application/x-pkcs7-mime") || attachment.mimeType.equals("application/pkcs7-mime")) {
                        size--;
                        attachment.visible = "false";
                        continue;
                    }
                    if (signerEmail != null && (attachment.mimeType.equals("application/x-pkcs7-signature") || attachment.mimeType.equals("application/pkcs7-signature"))) {
                        size--;
                        attachment.visible = "false";
                    }
                }
            }
        }
        // The flag is only ever cleared here. Example: a signed message with a PDF and a
        // pkcs7-signature part gives 2-1=1, so the flag is left as it was; with only the signature
        // part the count drops to 0 and the flag is cleared.
        if(size==0)
            flagAttachment = false;
    }





    /**
     * Changes the fields in memory only, and nothing is stored until save; fromList and the keys
     * are kept, attachments, cc and bcc are dropped, and the recipients and content fields are
     * replaced with string resources.
     */
    public void applyEncryptedPlaceholders(Context context){
        attachments = null;
        bccList= null;
        ccList = null;
        toList= context.getString(R.string.hidden_contacts);
        htmlContent = context.getString(R.string.encrypted_content);
        htmlReply = context.getString(R.string.encrypted_content);
        introText = context.getString(R.string.encrypted_content);
        snippet = context.getString(R.string.encrypted_content);
        subject = context.getString(R.string.encrypted_content);
        textContent = context.getString(R.string.encrypted_content);
        textReply = context.getString(R.string.encrypted_content);

    }




    /**
     * Returns the number of loaded favorite messages outside mailboxes of type 6.
     */
    public static int countFavoriteMessages(final Context context) {
        // Counts across all accounts; countFavoriteMessagesForAccount adds an accountKey filter to
        // the same condition.
        return count(context, EmailMessage.messageUri,
                "flagFavorite=1 AND mailboxKey NOT IN (SELECT _id FROM Mailbox WHERE type = 6) AND flagLoaded IN (2,1)",
                null);
    }

    /**
     * Returns the number of loaded favorite messages of an account outside mailboxes of type 6.
     */
    public static int countFavoriteMessagesForAccount(final Context context,
            final long accountId) {
        return count(context, EmailMessage.messageUri,
                "accountKey=? AND flagFavorite=1 AND mailboxKey NOT IN (SELECT _id FROM Mailbox WHERE type = 6) AND flagLoaded IN (2,1)",
                new String[] { Long.toString(accountId) });
    }

    /**
     * Returns -1 both for a missing row and for a NULL value, so neither can be told apart from a
     * stored -1; a non-numeric value makes Long.parseLong throw NumberFormatException.
     */
    public static long getMessageColumnLong(final Context context, final long messageId, final String column) {
        final String[] arrayCol = QueryHelper.getRowColumns(context, EmailMessage.messageUri, messageId, new String[] {column});

        // Return -1 if nothing found or the first string is null.
        if (arrayCol == null || arrayCol[0] == null) return -1L;

        // Parse and return the first string.
        return Long.parseLong(arrayCol[0]);
    }

    /** Create an SQL selection for the messages of a mailbox or of a combined view.
     *
     */
    public static String buildMailboxSelection(final Context context, final long accountId, final long mailboxId) {

        // Negative ids select combined views instead of one mailbox: -2 gives loaded messages in
        // type 0 mailboxes, -3 the unread ones among them, -4 favorites, -5 loaded messages in
        // type 3 mailboxes, and -6 everything in type 4 mailboxes.
        if (mailboxId == -2L) {
            return "mailboxKey IN (SELECT _id FROM Mailbox WHERE type = 0) AND flagLoaded IN (2,1)";

        } else if( mailboxId == -5L){
        	return "mailboxKey IN (SELECT _id FROM Mailbox WHERE type = 3) AND flagLoaded IN (2,1)";
        } else if (mailboxId == -6L) {
        	// Unlike the other views, this one does not filter on flagLoaded.
        	return "mailboxKey IN (SELECT _id FROM Mailbox WHERE type = 4)";
        } else if (mailboxId == -3L) {
            return "flagRead=0 AND mailboxKey IN (SELECT _id FROM Mailbox WHERE type = 0) AND flagLoaded IN (2,1)";

        } else if (mailboxId == -4L) {
            // With this account id the favorites selection has no accountKey filter; any other id
            // gets accountKey=<id> AND in front.
            if (accountId == 1152921504606846976L) {
                return "flagFavorite=1 AND mailboxKey NOT IN (SELECT _id FROM Mailbox WHERE type = 6) AND flagLoaded IN (2,1)";
            }
            return (new StringBuilder()).append("accountKey").append('=').append(accountId).append(" AND ")
                    .append("flagFavorite=1 AND mailboxKey NOT IN (SELECT _id FROM Mailbox WHERE type = 6) AND flagLoaded IN (2,1)").toString();

        } else {
            final StringBuilder selection = new StringBuilder();
            // Example: mailbox 12 of any type but 4 gives mailboxKey=12 AND flagLoaded IN (2,1),
            // while a type 4 mailbox gives mailboxKey=12 alone; finding the type takes a lookup
            // through Mailbox.
            selection.append("mailboxKey").append('=').append(mailboxId);

            if (Mailbox.getMailboxType(context, mailboxId) != 4) {
                selection.append(" AND ").append("flagLoaded IN (2,1)");
            }
            return selection.toString();
        }
    }

}
