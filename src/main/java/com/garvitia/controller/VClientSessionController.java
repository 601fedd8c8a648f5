/*
 * Turns each interface call into one blocking request-response exchange with the server at VMI_IP,
 * on port 2502 for most calls and on port 2501 for a smaller set. A call opens a socket with
 * openWrapperConnection, serializes its argument, frames it with getHeader, and writes the frame
 * and the payload. It then reads a four-byte length and that many bytes, and rebuilds a VReturn
 * through createResponseStream or openResponseStream, both of which refuse unlisted classes.
 * Handled failures come back as a VReturn coded 1504 (no connection), 1505 (write failed), or 1506
 * or 1507 (serializing or reading failed). The static soTimeout bounds every connect and every
 * read.
 */
package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.component.VAnalyticServer;
import com.garvitia.component.VChannel;
import com.garvitia.component.VGroup;
import com.garvitia.component.VLocation;
import com.garvitia.component.VLoginUser;
import com.garvitia.component.VMap;
import com.garvitia.component.VStorage;
import com.garvitia.component.VUserProfile;
import com.garvitia.mobile.model.VRemoteUpload;
import com.garvitia.model.action.JobDeleteParameter;
import com.garvitia.model.action.JobSearchParameter;
import com.garvitia.model.action.PtzAction;
import com.garvitia.model.action.VAlarmAction;
import com.garvitia.model.action.VAlarmListenerGroup;
import com.garvitia.model.generic.LogSearchParamater;
import com.garvitia.model.generic.VAlartConfiguration;
import com.garvitia.model.generic.VCameraImageParameter;
import com.garvitia.model.generic.VProductComplain;
import com.garvitia.model.generic.VRecording;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.model.input.BarchartInput;
import com.garvitia.model.input.EventSearchParamater;
import com.garvitia.model.input.SnapSearchParamater;
import com.garvitia.model.input.VAnalyticJob;
import com.garvitia.model.input.VCameraStreamingParameter;
import com.garvitia.model.input.VChannelRelation;
import com.garvitia.model.input.VUserMessage;
import com.garvitia.model.output.VEvent;
import com.garvitia.values.VReturn;
import com.garvitia.values.VReturnValues;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * Client side of the server session: each request opens its own socket,
 * sends a header followed by the serialized request object and reads back
 * a serialized {@link VReturn}.
 */
public class VClientSessionController implements SmartClientInterface, VReturnValues {

    // header layout: short interface id, long login session id, int payload size
    private ByteBuffer headerBuffer = ByteBuffer.allocate(14);
    /**
     * Host handed to InetSocketAddress on every connect. Both constructors overwrite this loopback
     * default. A host name given to the String constructor is looked up again for each call,
     * because a new InetSocketAddress is built, and resolved, for every connection.
     */
    private String VMI_IP = "127.0.0.1";
    /**
     * Static, so it holds the address from the most recently run InetAddress constructor, across
     * all instances. Connections are made from VMI_IP, not from this field.
     */
    private static InetAddress serverAddr = null;
    /**
     * Milliseconds, applied twice per connection: as the connect timeout and as SO_TIMEOUT for
     * each blocking read. Because it is public and static, a change affects every instance, but
     * only sockets opened after the change. With the default of 5000, a server that accepts but
     * stays silent makes readInt throw SocketTimeoutException after about five seconds, and the
     * calling method turns that into 1506.
     */
    public static int soTimeout = 5000;

    /**
     * Keeps the host text exactly as given. Nothing is validated or resolved here, so a bad name
     * appears only later, as a null connection and a 1504 result from each call.
     */
    public VClientSessionController(String address) {
        VMI_IP = address;
    }

    /**
     * Stores the literal text form from getHostAddress, so later connects need no name lookup. The
     * address must be non-null, because getHostAddress is called on it directly.
     */
    public VClientSessionController(InetAddress address) {
        serverAddr = address;
        VMI_IP = address.getHostAddress();
    }

    /**
     * Builds the 14-byte frame prefix in big-endian order. That is ByteBuffer's default and the
     * same order DataInputStream.readInt uses for reply lengths. Example: id 2, session 5 and size
     * 100 give 00 02, then 00 00 00 00 00 00 00 05, then 00 00 00 64. The method is synchronized
     * because headerBuffer is one instance field whose position every step moves. Two threads
     * sharing one controller could otherwise interleave puts and gets and send mixed headers.
     */
    private synchronized byte[] getHeader(short smartInterfaceId, long loginSessionId, int optionalObjectByteSize) {
        // A fresh zero-filled array the size of the buffer. It first serves to clear the buffer,
        // then becomes the copy returned to the caller, so the shared buffer itself never leaves
        // this method.
        byte[] headerBytes = new byte[headerBuffer.capacity()];
        // This rewind is needed because the previous call's final get left the position at 14. A
        // 14-byte put on a full buffer would throw BufferOverflowException.
        headerBuffer.position(0);
        // Writing the zeroed array wipes every byte left by the previous header before the new
        // fields go in.
        headerBuffer.put(headerBytes);
        // Rewinds again so the fields land at fixed offsets: the short at bytes 0-1, the long at
        // 2-9 and the int at 10-13.
        headerBuffer.position(0);
        headerBuffer.putShort(smartInterfaceId);
        headerBuffer.putLong(loginSessionId);
        headerBuffer.putInt(optionalObjectByteSize);
        // Rewinds before copying out. The get then fills headerBytes with all 14 bytes and leaves
        // the position at the end, which the next call's first rewind undoes.
        headerBuffer.position(0);
        headerBuffer.get(headerBytes);
        return headerBytes;
    }


    /**
     * Closes the input stream, the output stream and the socket, each in its own try, so a failure
     * on one does not stop the others. Errors are only printed to standard error and do not reach
     * the caller. A null connection is caught too: each getter call throws NullPointerException
     * inside its try, giving three printed lines and no exception. Closing a socket stream also
     * closes the socket, and Socket.close tolerates a second close.
     */
    private void closeWrapperConnection(VTcpConnection connection) {
        // Closing the input side first is harmless for the reply, because every caller has already
        // read what it needs before reaching this helper.
        try {
            connection.getDis().close();
        } catch (Exception e) {
            System.err.println("Unable to close connection during 'addAlarmAction' " + e.toString());
        }
        try {
            connection.getDos().close();
        } catch (Exception e) {
            System.err.println("Unable to close connection during 'addAlarmAction' " + e.toString());
        }
        try {
            connection.getSocket().close();
        } catch (Exception e) {
            System.err.println("Unable to close connection during 'addAlarmAction' " + e.toString());
        }
    }

    /**
     * Opens one TCP connection to VMI_IP on the given port and wraps the socket and its data
     * streams in a VTcpConnection. Any exception, such as a connect timeout, a refused connection
     * or an unknown host, is printed and becomes a null return, which every caller turns into
     * 1504. The wrapper is created only after socket setup and stream creation have succeeded, so
     * a non-null result has been given the socket and both streams.
     */
    private VTcpConnection openWrapperConnection(int port) {
        Socket socket;
        DataOutputStream dos;
        DataInputStream dis;
        VTcpConnection connection = null;
        try {
            // An unconnected socket comes first so that connect can take an explicit timeout. The
            // Socket(host, port) constructor would instead wait as long as the platform allows.
            socket = new Socket();
            // Uses soTimeout as the connect limit. A host name that cannot be resolved makes
            // connect throw UnknownHostException, which the catch below turns into a null result.
            socket.connect(new InetSocketAddress(VMI_IP, port), soTimeout);
            // Disables Nagle's algorithm so the small 14-byte header is not held back while
            // earlier data waits for acknowledgement.
            socket.setTcpNoDelay(true);
            // From here on, each blocking read on this socket gives up after soTimeout
            // milliseconds with SocketTimeoutException.
            socket.setSoTimeout(soTimeout);
            dos = new DataOutputStream(socket.getOutputStream());
            dis = new DataInputStream(socket.getInputStream());

            // The wrapper is built only after every setup step above has passed; an exception in
            // any of them leaves connection null.
            connection = new VTcpConnection();
            connection.setSocket(socket);
            connection.setDis(dis);
            connection.setDos(dos);
        } catch (Exception e) {
            // The exception stops here, so callers see only null; the cause is visible only in
            // this printed line.
            System.err.println("Unable to connect ivms server " + VMI_IP + ":" + port + " ERROR " + e.toString());
        }
        return connection;
    }

    /**
     * Sends the channel list under interface id 2 on port 2502 and returns the server's VReturn.
     * The whole ArrayList, elements included, becomes one serialization stream. If any VChannel or
     * anything it references is not Serializable, writeObject throws NotSerializableException and
     * the call returns 1507 before anything is written. A null list still serializes, as a null
     * marker, and is sent.
     */
    public VReturn addChannels(long loginSessionId, ArrayList<VChannel> vChannels) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            // The payload is built in memory before anything is sent, because its byte length must
            // go into the header that precedes it on the wire.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vChannels);
                oos.flush();
                // Closing the object stream flushes its last block into bos. toByteArray still
                // works afterwards, because closing a ByteArrayOutputStream has no effect.
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to get response during 'addChannels' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            // For example, a 512-byte stream gives a header ending 00 00 02 00, which tells the
            // receiver how many bytes follow the header.
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 2, loginSessionId, totalNetworkLength);
            try {
                // The header and payload are written back to back on one stream and flushed
                // together, so the request is 14 + n bytes long.
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addChannels' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            try {
                // The reply starts with a four-byte big-endian length. A socket timeout, or a
                // connection closed before those four bytes, throws IOException and becomes 1506.
                returnSize = in.readInt();
                // A length of zero or less skips decoding, so the method returns the VReturn
                // created at the start, with no value or message set by this code.
                if (returnSize > 0) {
                    // readNBytes stops early at end of stream, so a short reply gives a shorter
                    // array. The ObjectInputStream built on it then fails with an EOF or
                    // corrupted-stream IOException, reported as 1506.
                    byte[] contains = in.readNBytes(returnSize);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = createResponseStream(bais);
                    // The cast expects the server to have written a VReturn. Any other admitted
                    // class makes it throw ClassCastException, which no catch here handles, so it
                    // reaches the caller.
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addChannels' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            // Reached only on success; each handled failure branch closes the connection itself
            // before returning early.
            closeWrapperConnection(tcpClientInfo);
        } else {
            // No socket was opened, so there is nothing to close and no message is set; the 1504
            // code alone tells the caller what happened.
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    /**
     * Sends one VGroup under id 101 on port 2502, following the same open, serialize, frame,
     * write, read and close sequence as addChannels. Here a serialization failure is coded 1507,
     * so a 1507 from this method can mean either an unserializable group or an unknown response
     * class. Only the message text tells the two apart.
     */
    public VReturn addGroup(long loginSessionId, VGroup vGroup) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vGroup);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to get response during 'addGroup' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 101, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addGroup' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                // A reply length of 0 leaves vReturn as the empty object made at the top; the
                // caller cannot tell that from a VReturn the server sent with default fields.
                if (returnSize > 0) {
                    byte[] contains = in.readNBytes(returnSize);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = createResponseStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addGroup' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    /**
     * Registers one VLocation under id 121 (00 79) on port 2502, with the same flow as addGroup.
     * The returned VReturn is whatever object the server serialized, so any id or status in it is
     * set remotely, not by this method.
     */
    public VReturn addLocation(long loginSessionId, VLocation vLocation) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vLocation);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to get response during 'addLocation' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 121, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addLocation' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = in.readNBytes(returnSize);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = createResponseStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addLocation' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    /**
     * Sends one VRecording under id 81 (00 51) on port 2502. The object travels by value: changes
     * the server makes to its copy do not appear in the caller's vRecording, only in what the
     * returned VReturn carries.
     */
    public VReturn addRecording(long loginSessionId, VRecording vRecording) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vRecording);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to get response during 'addRecording' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 81, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addRecording' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                // Any returned object graph must consist only of classes that createResponseStream
                // admits; otherwise the read fails as 1506.
                if (returnSize > 0) {
                    byte[] contains = in.readNBytes(returnSize);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = createResponseStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addRecording' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    /**
     * Sends one VLoginUser under id 161 (00 A1) on port 2502, with loginSessionId in the header.
     * login and resetPassword send the same type with a zero session instead. Every non-transient
     * field of the user object is written into the stream.
     */
    public VReturn addUser(long loginSessionId, VLoginUser vLoginUser) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vLoginUser);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to get response during 'addUser' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 161, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addUser' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = in.readNBytes(returnSize);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = createResponseStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addUser' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    /**
     * Sends one VUserProfile under id 141 (00 8D) on port 2502. Unlike the add methods above, a
     * serialization failure here is coded 1506, the same code as a failed read, so only the
     * message text separates the two.
     */
    public VReturn addUserProfile(long loginSessionId, VUserProfile vUserProfile) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = null;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vUserProfile);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addUserProfile' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 141, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addUserProfile' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = in.readNBytes(returnSize);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = createResponseStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addUserProfile' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    /**
     * Sends a PtzAction under id 180 (00 B4) to port 2501 rather than 2502. Each action opens and
     * closes its own socket, so every camera move costs one TCP handshake. Each call also waits up
     * to soTimeout for the reply before returning.
     */
    public VReturn controlPtz(long loginSessionId, PtzAction ptzAction) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        VTcpConnection tcpClientInfo = openWrapperConnection(2501);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = null;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(ptzAction);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'controlPtz' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 180, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'controlPtz' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = in.readNBytes(returnSize);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = createResponseStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'controlPtz' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    
    /**
     * Sends header-only request id 4 on port 2502. The size field is 0 and no payload follows, so
     * the 14 bytes on the wire are 00 04, the eight session bytes, then 00 00 00 00. With no
     * argument to serialize, the only results are 1504, 1505, 1506, 1507 or the server's VReturn.
     */
    public VReturn deleteAllChannels(long loginSessionId) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            totalNetworkLength = 0;
            //get the header
            byte[] request = getHeader((short) 4, loginSessionId, totalNetworkLength);
            try {
                // Only the header is written, and the receiver relies on its zero size field to
                // know the request is complete.
                out.write(request);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'deleteAllChannels' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = in.readNBytes(returnSize);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = createResponseStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'deleteAllChannels' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    /**
     * Sends a VChannelRelation under id 3 on port 2502. The whole relation object is sent rather
     * than a bare id. A serialization failure is coded 1506 here.
     */
    public VReturn deleteChannel(long loginSessionId, VChannelRelation channelRelation) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(channelRelation);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'deleteChannel' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 3, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'deleteChannel' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = in.readNBytes(returnSize);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = createResponseStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'deleteChannel' " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                closeWrapperConnection(tcpClientInfo);
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

	/**
	 * Header-only request id 100 (00 64) on port 2502. Unlike the methods above, it returns from
	 * inside both branches: the server's VReturn on success, or the fresh VReturn coded 1504 when
	 * openWrapperConnection gives null.
	 */
	public VReturn getAllGroups(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 100, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllGroups' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				// Declared inside the try, so its scope ends with the read; a timeout here yields
				// 1506 with the exception text in the message.
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllGroups' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}
	
	/**
	 * Sends a group id under id 102 (00 66) on port 2502. writeObject autoboxes the short to
	 * java.lang.Short, so the payload is a full serialization stream with class descriptors for
	 * Short and Number, not just two bytes. Reading it back therefore takes an ObjectInputStream,
	 * not DataInputStream.readShort.
	 */
	public VReturn deleteGroup(long loginSessionId,short groupId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//serializing request payload
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data=null;
			try{
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(groupId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteGroups' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			// The size is that of the whole Short stream, far more than two bytes, and the header
			// carries it exactly.
			int totalNetworkLength=data.length;
			byte[] request=getHeader((short) 102, loginSessionId, totalNetworkLength);
			//sending request header and payload
			try{
				out.write(request);
				out.write(data);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteGroups' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteGroups' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}
	
	/**
	 * Header-only request id 120 (00 78) on port 2502. Apart from the id and the message texts, it
	 * runs like getAllGroups, including the early returns in both branches.
	 */
	public VReturn getAllLocations(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 120, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllLocations' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				// An end of stream before four bytes arrive makes readInt throw EOFException,
				// reported as 1506.
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllLocations' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}
	
	/**
	 * Sends a location id under id 122 (00 7A) on port 2502 as a serialized Short. Even for a
	 * small id such as 7, the stream header and the Short class descriptor precede the two value
	 * bytes, and the header's size field counts all of them.
	 */
	public VReturn deleteLocation(long loginSessionId,short locationId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//serializing request payload
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data=null;
			try{
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(locationId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteLocations' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			int totalNetworkLength=data.length;
			byte[] request=getHeader((short) 122, loginSessionId, totalNetworkLength);
			//sending request header and payload
			try{
				out.write(request);
				out.write(data);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteLocations' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				// After the write, the method waits up to soTimeout for the length prefix before
				// giving up with 1506.
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteLocations' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}
	
	/**
	 * Header-only request id 5 on port 2502. The advertised reply length is read in one readNBytes
	 * call, which grows its buffer as needed. The whole object is therefore held in memory before
	 * decoding starts, while each individual blocking read must still finish within soTimeout.
	 */
	public VReturn getAllChannels(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 5, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllChannels' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					// Element classes inside the returned object pass through the same filter as
					// the VReturn itself, so each must resolve under java. or the application's
					// package prefix.
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllChannels' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Header-only request id 80 (00 50) on port 2502. Any list in the reply sits inside the
	 * VReturn, so its element classes must also pass createResponseStream's filter.
	 */
	public VReturn getAllRecordings(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 80, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllRecordings' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllRecordings' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Header-only request id 61 (00 3D) on port 2502. getCurrentStorages (60) and setStorages (67)
	 * use the same port but share no state on this side, so reading and then writing storages
	 * means two separate connections with no lock between them.
	 */
	public VReturn getAvailableStorages(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 61, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAvailableStorages' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAvailableStorages' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Sends a recording id under id 82 (00 52) on port 2502 as a serialized Short, next to
	 * addRecording (81) and updateRecording (86). The parameter is a short, so ids above 32767
	 * cannot be expressed through this method.
	 */
	public VReturn deleteRecording(long loginSessionId,short recordingId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//serializing request payload
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data=null;
			try{
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(recordingId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteRecording' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			// The size is the length of the serialized Short, not 2.
			int totalNetworkLength=data.length;
			byte[] request=getHeader((short) 82, loginSessionId, totalNetworkLength);
			//sending request header and payload
			try{
				out.write(request);
				out.write(data);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteRecording' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteRecording' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Header-only request id 140 (00 8C) on port 2502, next to the profile calls 141, 142 and 143.
	 * Nothing is cached here, so each call fetches afresh over a new connection.
	 */
	public VReturn getAllUserProfiles(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 140, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllUserProfiles' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllUserProfiles' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Sends a profile id under id 143 (00 8F) on port 2502 as a serialized Short. A boxed short is
	 * always serializable, so the 1506 branch right after writeObject is reached only if the
	 * in-memory stream itself throws.
	 */
	public VReturn deleteUserProfile(long loginSessionId,short userProfileId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//serializing request payload
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data=null;
			try{
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(userProfileId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteUserProfile' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			int totalNetworkLength=data.length;
			byte[] request=getHeader((short) 143, loginSessionId, totalNetworkLength);
			//sending request header and payload
			try{
				out.write(request);	
				out.write(data);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteUserProfile' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteUserProfile' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Header-only request id 160 (00 A0) on port 2502, next to addUser (161) and deleteUser (162).
	 */
	public VReturn getAllUsers(long loginSessionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//creating header
			byte[] request=getHeader((short) 160, loginSessionId, 0);
			//sending request header
			try{
				out.write(request);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllUsers' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				// Like every call here, a single attempt is made; a timeout or a dropped
				// connection is not retried.
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllUsers' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Sends id 162 (00 A2) on port 2502 with one String, serialized as a single string record. The
	 * text is passed through exactly as given, whatever its format. A null string is sent as a
	 * null marker rather than skipped.
	 */
	public VReturn deleteUser(long loginSessionId,String userIds) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in=tcpClientInfo.getDis();
			DataOutputStream out=tcpClientInfo.getDos();
			//serializing request payload
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data=null;
			try{
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(userIds);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteUsers' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			int totalNetworkLength=data.length;
			byte[] request=getHeader((short) 162, loginSessionId, totalNetworkLength);
			//sending request header and payload
			try{
				out.write(request);
				out.write(data);
				out.flush();
			}catch(IOException e){
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteUsers' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}//try-catch ends
			try{
				int returnSize=in.readInt();
				if(returnSize>0){
					byte[] contains=in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn=(VReturn)ois.readObject();
				}
			}catch(IOException e){
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteUsers' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}catch(ClassNotFoundException e){
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//closing connection
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Header-only request id 60 (00 3C) on port 2502. The else branch has no braces, so only the
	 * setReturnValue line belongs to it, and the shared return below serves both outcomes.
	 */
	public VReturn getCurrentStorages(long loginSessionId)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create header without payload
			byte[] request = getHeader((short) 60,loginSessionId,0);
			try {
				out.write(request);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getCurrentStorages' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getCurrentStorages' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		else
			//error
			vReturn.setReturnValue(1504);	
		return vReturn;
		
	}
	
	
	/**
	 * Sends a user name String under id 164 (00 A4) on port 2502. Here a serialization failure is
	 * coded 1506, whereas isUsernameAvailable, which sends the same kind of payload, codes it
	 * 1507.
	 */
	public VReturn getUserProfile(long loginSessionId, String userName)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(userName);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getUserProfile' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 164,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getUserProfile' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				// The requested profile, if found, comes back inside the VReturn; this method does
				// not check what it contains.
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getUserProfile' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		else
			//connection not found
			vReturn.setReturnValue(1504);	
		return vReturn;
		
	}
	
	/**
	 * Sends the candidate name under id 163 (00 A3) on port 2502. The answer comes only inside the
	 * returned VReturn, so this method yields no boolean, and a 1504 connection failure says
	 * nothing about whether the name is available.
	 */
	public VReturn isUsernameAvailable(long loginSessionId, String userName)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(userName);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'isUsernameAvailable' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 163,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'isUsernameAvailable' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'isUsernameAvailable' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
		
	}
	
	
	
	/**
	 * Sends the VLoginUser under id 168 (00 A8) on port 2502 with session 0 in the header, since
	 * no session exists before this call. Any session the caller uses later must be taken from the
	 * returned VReturn. A serialization failure is coded 1507.
	 */
	public VReturn login(VLoginUser vLoginUser, String clientAddress) 
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vLoginUser);
				oos.flush();
				oos.close();
				//read out data
				data=bos.toByteArray();
				bos.close();
				
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'login' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header, no session yet
			byte[] request = getHeader((short) 168,0L,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);					
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'login' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'login' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	/**
	 * Header-only request id 169 (00 A9) on port 2502, carrying the session to end. This object
	 * keeps no session of its own, so nothing local changes; the caller holds the id and decides
	 * whether to use it again.
	 */
	public VReturn logout(long loginSessionId)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create header
			byte[] request = getHeader((short) 169,loginSessionId,0);
			try {
				out.write(request);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'logout' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'logout' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	
	/**
	 * Sends a VLoginUser under id 165 (00 A5) on port 2502 with session 0 in the header, like
	 * login, so the call needs no session from the caller. A serialization failure is coded 1506.
	 */
	public VReturn resetPassword(VLoginUser vLoginUser)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vLoginUser);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'resetPassword' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header, no session
			byte[] request = getHeader((short) 165,0L,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'resetPassword' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'resetPassword' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
		
	}
	/**
	 * Updates the recording settings of a channel relation.
	 * @param loginSessionId the login session id
	 * @param vChannelRelation the channel relation to be updated
	 * @return VReturn
	 */

	public VReturn updateChannelRecording(long loginSessionId, VChannelRelation vChannelRelation)
	{
		// Sends the relation under id 83 (00 53) on port 2502. The header size is the serialized
		// length of the whole relation, so every field set on it travels, whichever fields the
		// call is about.
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelRecording' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 83,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateChannelRecording' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				// A failed or timed-out read yields 1506, and the caller cannot tell whether the
				// server applied the update before the connection failed.
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelRecording' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}	
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	/**
	 * Sends one VChannelRelation under id 123 (00 7B) on port 2502, among the location calls 120
	 * to 125. One relation per call means one socket per change.
	 */
	public VReturn updateChannelsLocations(long loginSessionId, VChannelRelation vChannelRelations)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelations);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelsLocations' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 123,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateChannelsLocations' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelsLocations' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}	
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	
	/**
	 * Sends a VLoginUser under id 166 (00 A6) on port 2502 with the caller's session, unlike
	 * resetPassword's zero session. The same object type serves login, reset, password change and
	 * detail update; the interface id in the header is the only thing that tells them apart.
	 */
	public VReturn updatePassword(long loginSessionId, VLoginUser vLoginUser)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vLoginUser);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updatePassword' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 166,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updatePassword' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updatePassword' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}	
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}
	
	/**
	 * Sends a VLoginUser under id 167 (00 A7) on port 2502. Its payload type matches
	 * updatePassword, so on this side the header id alone separates the two requests.
	 */
	public VReturn updateUserDetails(long loginSessionId, VLoginUser vLoginUser)
	{
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null)
		{
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			//create input object
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			byte[] data=null;
			try {
				ObjectOutputStream oos=new ObjectOutputStream(bos);
				oos.writeObject(vLoginUser);
				oos.flush();
				oos.close();
				bos.close();
				//read out data
				data=bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateUserDetails' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength=data.length;
			
			//create header
			byte[] request = getHeader((short) 167,loginSessionId,totalNetworkLength);
			try {
				out.write(request);
				out.write(data);						
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateUserDetails' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
			
				if(returnSize>0)
				{			
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn=(VReturn)ois.readObject();
						
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateUserDetails' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			//close connection
			closeWrapperConnection(tcpClientInfo);
		}	
		//connection not found
		else			
			vReturn.setReturnValue(1504);	
		return vReturn;
	}

	/**
	 * Sends a VUserProfile under id 142 (00 8E) on port 2502. The else branch returns at once and
	 * the success path falls through to the final return; both exits hand back the same kinds of
	 * result as the methods before it.
	 */
	public VReturn updateUserProfile(long loginSessionId, VUserProfile vUserProfile){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vUserProfile);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateUserProfile' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			// No comment marks this header, but it is built exactly as in the other methods: id,
			// session, then the profile's byte length.
			byte[] request = getHeader((short) 142, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);				
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateUserProfile' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateUserProfile' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	/**
	 * Sends the user name under id 170 (00 AA) on port 2502 with a session of 0, written as an int
	 * literal that widens to a long zero. Like login and resetPassword, it needs no session. A
	 * serialization failure is coded 1507.
	 */
	public VReturn getUserSecurityQuestions(String userName){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(userName);
				oos.flush();
				oos.close();
				data = bos.toByteArray();
				bos.close();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'getUserSecurityQuestions' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			
			// The int 0 is widened to a long before putLong, giving eight zero bytes in the
			// session field.
			byte[] request = getHeader((short) 170, 0, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getUserSecurityQuestions' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getUserSecurityQuestions' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	/**
	 * Header-only request id 105 (00 69) on port 2502. The tree arrives as one serialized object
	 * graph, so every nested node type must pass createResponseStream's class filter as well.
	 */
	public VReturn getGroupTree(long loginSessionId){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			byte[] request = getHeader((short) 105, loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getGroupTree' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getGroupTree' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	/**
	 * Header-only request id 124 (00 7C) on port 2502, the location counterpart of getGroupTree's
	 * 105, decoded through the same filter.
	 */
	public VReturn getLocationTree(long loginSessionId){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			byte[] request = getHeader((short) 124, loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getLocationTree' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLocationTree' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	/**
	 * Sends the relation under id 191 (00 BF) on port 2502. A serialization failure is coded 1507
	 * here, unlike most other methods that take a relation.
	 */
	public VReturn deleteChannelFromVas(long loginSessionId, VChannelRelation idRelation){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(idRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'deleteChannelFromToVas' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 191, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteChannelFromToVas' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteChannelFromToVas' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	/**
	 * Header-only request id 1 to port 2501, the smallest frame this class sends: 00 01, eight
	 * session bytes, then 00 00 00 00. Each call opens and closes a full TCP connection. A 1504
	 * means the port could not be reached, while a 1506 means the reply did not arrive within
	 * soTimeout or could not be read.
	 */
	public VReturn heartBeat(long loginSessionId){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			byte[] request = getHeader((short) 1, loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'heartBeat' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'heartBeat' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	/**
	 * Sends a relation under id 106 (00 6A) on port 2502, among the group ids 100 to 107 used
	 * across this class.
	 */
	public VReturn updateChannelGroup(long loginSessionId, VChannelRelation vChannelRelation) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelGroup' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 106, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateChannelGroup' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelGroup' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	

	/**
	 * Sends a relation under id 6 on port 2502. The low ids 2 to 6 belong to addChannels,
	 * deleteChannel, deleteAllChannels, getAllChannels and this method.
	 */
	public VReturn updateChannelRecordingStream(long loginSessionId, VChannelRelation vChannelRelation){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelRecordingStream' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 6, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);				
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateChannelRecordingStream' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateChannelRecordingStream' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	
	
	/**
	 * Header-only request id 84 (00 54) on port 2502. A reply holding GregorianCalendar values
	 * decodes because createResponseStream lets through the calendar's time-zone class, which the
	 * java. prefix rule alone would reject.
	 */
	public VReturn getSpecialDays(long loginSessionId){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			byte[] request = getHeader((short) 84, loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getSpacialays' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSpacialays' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	
	
	/**
	 * Sends the list of GregorianCalendar dates under id 85 (00 55) on port 2502. Each calendar
	 * serializes with its time zone and field state, so the payload grows with the list length. An
	 * empty list still sends a valid stream holding an empty ArrayList.
	 */
	public VReturn setSpecialDays(long loginSessionId, ArrayList<GregorianCalendar> spcDayList){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(spcDayList);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'setSpacialays' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 85, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);				
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'setSpacialays' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'setSpacialays' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}
	
	
	/**
	 * Sends the full VRecording under id 86 (00 56) on port 2502. Like addRecording, it sends a
	 * copy, so later edits to the caller's object need another call.
	 */
	public VReturn updateRecording(long loginSessionId, VRecording vRecording){
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte[] data = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vRecording);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateRecording' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 86, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);				
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateRecording' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateRecording' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}

	/**
	 * Wraps the reply bytes in an ObjectInputStream that admits only primitive arrays, classes
	 * under java., and classes under the application's own package prefix. Anything else throws
	 * InvalidClassException, an IOException, so callers report it as 1506 rather than 1507. Unlike
	 * createResponseStream, it has no exception for the calendar time-zone class, so a reply
	 * carrying a GregorianCalendar is rejected on this path. The constructor reads the stream
	 * header at once, so an empty or truncated array fails here.
	 */
	private static ObjectInputStream openResponseStream(byte[] contains) throws IOException {
		return new ObjectInputStream(new ByteArrayInputStream(contains)) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				String element = name;
				// Strips every leading '[': for example, [[Ljava.lang.String; becomes
				// Ljava.lang.String; here and java.lang.String below.
				while (element.startsWith("[")) {
					element = element.substring(1);
				}
				// Unwraps the L...; object form. A primitive array such as [B leaves just B, one
				// character long.
				if (element.startsWith("L") && element.endsWith(";")) {
					element = element.substring(1, element.length() - 1);
				}
				if (!((name.startsWith("[") && element.length() == 1) || element.startsWith("java.") || element.startsWith("com.garvitia."))) {
					throw new InvalidClassException(name, "Unexpected class in response");
				}
				// Admitted names still go through the default lookup, which throws
				// ClassNotFoundException when the class is absent locally; callers report that as
				// 1507.
				return super.resolveClass(desc);
			}
		};
	}

	/**
	 * Sends a VEvent under id 210 (00 D2) on port 2502 and decodes the reply with
	 * openResponseStream, which takes the raw byte array directly. The map methods down to
	 * updateMapPosition use the same decoder; most other methods use createResponseStream.
	 */
	@Override
	public VReturn triggerEvent(long loginSessionId, VEvent vEvent) {
		
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vEvent);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'triggerEvent' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 210, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'triggerEvent' " + e1.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			try {
				int returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					// A refused class in the reply raises InvalidClassException inside readObject
					// and ends in the 1506 branch below.
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'triggerEvent' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}
	
	
	/**
	 * Sends a VMap under id 222 (00 DE) on port 2502. Whatever the map holds is serialized into
	 * memory as one array, so the request size is limited by memory and by the int size field in
	 * the header.
	 */
	@Override
	public VReturn addMap(long loginSessionId, VMap vMap) {
		
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vMap);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'addMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 222, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'addMap' " + e1.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			try {
				int returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					// Decoded through openResponseStream, so any calendar time zone inside the
					// reply would be refused on this path.
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'addMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}
	
	
	/**
	 * Sends a channel id, boxed to Short, under id 225 (00 E1) on port 2502. No map id goes with
	 * it, so only the channel id reaches the server. The reply is decoded with openResponseStream.
	 */
	@Override
	public VReturn deleteChannelFromMap(long loginSessionId, short channelId) {

		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(channelId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteChannelFromMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 225, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteChannelFromMap' " + e1.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			try {
				int returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteChannelFromMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	/**
	 * Sends a map id as a serialized Short under id 226 (00 E2) on port 2502 and decodes the reply
	 * through openResponseStream.
	 */
	@Override
	public VReturn deleteMap(long loginSessionId, short mapId) {

		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(mapId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 226, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteMap' " + e1.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			try {
				int returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	/**
	 * Sends a map id under id 224 (00 E0) on port 2502. getChannelsBySiteMapLite sends the same
	 * Short under 232 but decodes with createResponseStream, so a reply containing a calendar time
	 * zone would pass there and fail here.
	 */
	@Override
	public VReturn getChannelsBySiteMap(long loginSessionId, short mapId) {

		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(mapId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getChannelBySiteMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 224, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getChannelBySiteMap' " + e1.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			try {
				int returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getChannelBySiteMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	/**
	 * Sends a map id under id 223 (00 DF) on port 2502; getMapsByMapIdLite sends the same payload
	 * under 231 and decodes with the other filter.
	 */
	@Override
	public VReturn getMapsByMapId(long loginSessionId, short mapId) {
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(mapId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getMapByMapId' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 223, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getMapByMapId' " + e1.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			try {
				int returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getMapByMapId' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	/**
	 * Sends a relation under id 221 (00 DD) on port 2502 and reads the reply through
	 * openResponseStream.
	 */
	@Override
	public VReturn placeChannelToMap(long loginSessionId, VChannelRelation vChannelRelation) {
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'placeChannelToMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 221, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'placeChannelToMap' " + e1.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			try {
				int returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'placeChannelToMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	
	}


	/**
	 * Sends a whole VMap under id 227 (00 E3) on port 2502. updateMapName (229) and
	 * updateMapPosition (228) send the same type, so the header id alone selects the change, and
	 * the whole object is sent every time.
	 */
	@Override
	public VReturn updateMapImage(long loginSessionId, VMap vMap) {
		
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vMap);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapImage' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 227, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateMapImage' " + e1.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			try {
				int returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapImage' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	/**
	 * Sends a VMap under id 229 (00 E5) on port 2502. The full map object travels, so its
	 * serialized size sets the request size whatever field the call changes.
	 */
	@Override
	public VReturn updateMapName(long loginSessionId, VMap vMap) {
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vMap);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapName' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 229, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateMapName' " + e1.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			try {
				int returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapName' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	/**
	 * Sends a VMap under id 228 (00 E4) on port 2502; it is the last method that decodes with
	 * openResponseStream.
	 */
	@Override
	public VReturn updateMapPosition(long loginSessionId, VMap vMap) {
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vMap);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapPosition' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 228, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateMapPosition' " + e1.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			try {
				int returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapPosition' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}

	/**
	 * Sends a map id under id 220 (00 DC) on port 2502. Unlike the map methods just above, it
	 * decodes with createResponseStream, which also admits the calendar time-zone class.
	 */
	public VReturn getSiteMap(long loginSessionId, short mapId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(mapId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSiteMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 220, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getSiteMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSiteMap' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends a relation under id 10 (00 0A) on port 2502. The relation is the only payload, so
	 * every input the request needs must be inside it.
	 */
	public VReturn renameChannel(long loginSessionId, VChannelRelation vChannelRelation) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'renameChannel' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 10, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'renameChannel' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'renameChannel' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends the whole VGroup under id 107 (00 6B) on port 2502, the update counterpart of
	 * addGroup's 101.
	 */
	public VReturn updateGroup(long loginSessionId, VGroup vGroup) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vGroup);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateGroup' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 107, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateGroup' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateGroup' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends the whole VLocation under id 125 (00 7D) on port 2502, paired with addLocation's 121.
	 */
	public VReturn updateLocation(long loginSessionId, VLocation vLocation) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vLocation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateLocation' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 125, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateLocation' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateLocation' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends the search parameters under id 211 (00 D3) on port 2502. The matching records come
	 * back inside one VReturn, so the whole result is read into memory with a single readNBytes
	 * before any record can be used.
	 */
	public VReturn getEventRecords(long loginSessionId, EventSearchParamater eventSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getEventRecords' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 211, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getEventRecords' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getEventRecords' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends the same EventSearchParamater type as getEventRecords, but under id 212 (00 D4). The
	 * two calls open separate connections, and nothing on this side ties them together.
	 */
	public VReturn getEventRecordsCount(long loginSessionId, EventSearchParamater eventSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getEventRecordsCount' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 212, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getEventRecordsCount' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getEventRecordsCount' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends a file name String under id 214 (00 D6) on port 2502. The name is sent as given, and
	 * the file content, if any is returned, arrives inside the VReturn.
	 */
	public VReturn getFileContent(long loginSessionId, String fileName) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(fileName);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getFileContaint' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 214, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getFileContaint' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getFileContaint' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends a VEvent under id 213 (00 D5) on port 2502. triggerEvent sends the same type under 210
	 * but decodes with openResponseStream, while this method uses createResponseStream.
	 */
	public VReturn updateEventAcknowledge(long loginSessionId, VEvent vEvent) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vEvent);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateEventAcknowledge' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 213, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateEventAcknowledge' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateEventAcknowledge' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends event search parameters under id 87 (00 57) on port 2502, next to the recording ids 80
	 * to 88; getMotions sends the same type under 88.
	 */
	public VReturn getBarClips(long loginSessionId, EventSearchParamater eventSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 87, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends event search parameters under id 88 (00 58) on port 2502, following the common open,
	 * send, read and close sequence.
	 */
	public VReturn getMotions(long loginSessionId, EventSearchParamater eventSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getMotions' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 88, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getMotions' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getMotions' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Header-only request id 195 (00 C3) on port 2502, the read side of updateAnalyticServers
	 * (196). Both branches return directly, so there is no shared final return.
	 */
	@Override
	public VReturn getAnalyticServers(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 195,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAnalyticServers' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAnalyticServers' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Header-only request id 242 (00 F2) to port 2501, one of the status ids 240 to 243, which all
	 * use that port.
	 */
	@Override
	public VReturn getCameraStatus(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 242,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getCameraStatus' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getCameraStatus' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Header-only request id 241 (00 F1) to port 2501. Any session list in the reply must resolve
	 * through createResponseStream's filter.
	 */
	@Override
	public VReturn getLoginSessions(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 241,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getLoginSessions' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLoginSessions' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Header-only request id 243 (00 F3) to port 2501, the last of the status group.
	 */
	@Override
	public VReturn getServerStatus(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 243,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getServerStatus' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getServerStatus' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
	}

	/**
	 * Header-only request id 240 (00 F0) to port 2501, the first of the status ids.
	 */
	@Override
	public VReturn getSystemStatus(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 240,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getSystemStatus' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSystemStatus' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
	}

	/**
	 * Sends the storage list under id 67 (00 43) on port 2502 as one ArrayList stream, so the
	 * whole list goes in a single request. An empty list is sent as an empty ArrayList.
	 */
	@Override
	public VReturn setStorages(long loginSessionId,ArrayList<VStorage> vStorages) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vStorages);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'setStorages' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 67, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'setStorages' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'setStorages' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Sends the analytic server list under id 196 (00 C4) on port 2502, following
	 * getAnalyticServers's 195.
	 */
	@Override
	public VReturn updateAnalyticServers(long loginSessionId,ArrayList<VAnalyticServer> vAnalyticServers) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vAnalyticServers);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateAnalyticServers' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 196, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateAnalyticServers' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateAnalyticServers' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Sends log search parameters under id 261 on port 2502. The id is above 255, so both header
	 * id bytes are used: 01 05.
	 */
	@Override
	public VReturn getLogs(long loginSessionId, LogSearchParamater logSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(logSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLogs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 261, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getLogs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLogs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Sends the same LogSearchParamater type under id 260 (01 04). It and getLogs are separate
	 * exchanges with no shared state here.
	 */
	@Override
	public VReturn getLogsCount(long loginSessionId, LogSearchParamater logSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(logSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLogsCount' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 260, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getLogsCount' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getLogsCount' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Sends a VUserMessage under id 171 (00 AB) on port 2502 with the caller's session in the
	 * header. The message object is the only payload.
	 */
	@Override
	public VReturn forceLogout(long loginSessionId,VUserMessage userMessage) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(userMessage);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'forceLogout' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 171, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'forceLogout' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'forceLogout' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Sends the same VUserMessage type under id 144 (00 90) on port 2502; only the id differs from
	 * forceLogout.
	 */
	@Override
	public VReturn sendUserMessage(long loginSessionId,VUserMessage userMessage) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(userMessage);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'sendUserMessage' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// claculate the total length
			int totalNetworkLength = data.length;
			// create a header for REQ network model
			byte[] request = getHeader((short) 144, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'sendUserMessage' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'sendUserMessage' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Header-only request id 302 (01 2E) to port 2501.
	 */
	@Override
	public VReturn getChannelsByRedundantRecords(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			// create a header for REQ network model
			byte[] request = getHeader((short) 302,loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getChannelsByRedundantRecords' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// Wait till response comes
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getChannelsByRedundantRecords' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			// close the connection
			closeWrapperConnection(tcpClientInfo);
			// since all fields are set from the try block in case of success , just return
			return vReturn;
		}else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
	}

	/**
	 * Header-only request id 303 (01 2F) to port 2501. The parameter list is split over several
	 * lines but holds only the session id.
	 */
	public VReturn getRedundantChannelIds(
			long loginSessionId
			) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			byte[] request = getHeader((short) 303, loginSessionId, 0);
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getRedundantChannelIds' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getRedundantChannelIds' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);
		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;			

	}

	/**
	 * Sends event search parameters under id 304 (01 30) on port 2502. The redundancy calls use
	 * both ports: 302 and 303 go to 2501 and the rest to 2502.
	 */
	public VReturn getRedundantBarClips(
			long loginSessionId,
			EventSearchParamater eventSearchParamater
			) {

		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getRedundantsClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 304,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getRedundantsClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getRedundantsClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}

	/**
	 * Sends event search parameters under id 320 (01 40) on port 2502; removeDontDeleteClipTag
	 * sends the same type under 322.
	 */
	public VReturn markAsDontDeleteClips(
			long loginSessionId,
			EventSearchParamater eventSearchParamater
			) {

		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'markAsDontDeleteClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 320,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'markAsDontDeleteClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'markAsDontDeleteClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}


	/**
	 * Sends a relation under id 321 (01 41) on port 2502; removeDontDeleteEventTag (323) sends a
	 * list of Long event ids instead.
	 */
	public VReturn markAsDontDeleteEvent(
			long loginSessionId,
			VChannelRelation vChannelRelation
			) {

		VReturn vReturn = new VReturn();

		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'markAsDontDeleteEvent' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 321,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'markAsDontDeleteEvent' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'markAsDontDeleteEvent' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;
	}


	/**
	 * Sends event search parameters under id 305 (01 31) on port 2502 as a single request; this
	 * side places no bound on what the parameters select.
	 */
	public VReturn purgeRedundentClips(
			long loginSessionId,
			EventSearchParamater eventSearchParamater
			) {


		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'moveRedundentClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 305,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'moveRedundentClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'moveRedundentClips' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;		
	}

	/**
	 * Sends event search parameters under id 322 (01 42) on port 2502.
	 */
	public VReturn removeDontDeleteClipTag(
			long loginSessionId,
			EventSearchParamater eventSearchParamater
			) {


		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'removeDontDeleteClipTag' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 322,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'removeDontDeleteClipTag' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'removeDontDeleteClipTag' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		return vReturn;		
	}

	/**
	 * Sends an ArrayList of Long under id 323 (01 43) on port 2502. Each element is a boxed Long
	 * in the stream, and a null element is written as a null marker rather than rejected.
	 */
	public VReturn removeDontDeleteEventTag(
			long loginSessionId,
			ArrayList<Long> eventIdList
			) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){

			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventIdList);

				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'removeDontDeleteEventTag' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 323,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'removeDontDeleteEventTag' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'removeDontDeleteEventTag' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
		return vReturn;

	}

	/**
	 * Sends a relation under id 300 (01 2C) on port 2502; stopRedundantRecording sends the same
	 * type under 301.
	 */
	public VReturn startRedundantRecording(
			long loginSessionId,
			VChannelRelation vChannelRelation
			) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){

			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'startRedundantRecording' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 300,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'startRedundantRecording' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'startRedundantRecording' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
		return vReturn;
	}

	/**
	 * Sends a relation under id 301 (01 2D) on port 2502.
	 */
	public VReturn stopRedundantRecording(
			long loginSessionId,
			VChannelRelation vChannelRelation
			) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){

			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'stopRedundantRecording' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 301,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'stopRedundantRecording' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'stopRedundantRecording' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
		return vReturn;
	}


	/**
	 * Sends a VAlarmAction under id 40 (00 28) on port 2502, the first of the alarm action ids 40
	 * to 43.
	 */
	public VReturn addAlarmAction(
			long loginSessionId,
			VAlarmAction vAlarmAction
			) {

		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo != null){

			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null ;

			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vAlarmAction);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'addAlarmAction' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			int totalNetworkLength = data.length;
			byte[] request = getHeader((short) 40,loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'addAlarmAction' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte[] contains = in.readNBytes(returnSize);

					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais);

					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'addAlarmAction' " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			closeWrapperConnection(tcpClientInfo);

		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}	
		return vReturn;		
	}

	/**
	 * Sends a VAlarmListenerGroup under id 20 (00 14) on port 2502. It checks the connection first
	 * and returns 1504 at once, so the rest runs unnested with in and out already bound. The steps
	 * and error codes match the nested methods above.
	 */
	public VReturn addAlarmListenerGroup(long loginSessionId,
			VAlarmListenerGroup vAlarmListenerGroup) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(vAlarmListenerGroup);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'addAlarmListenerGroup' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte[] request = getHeader(
				(short) 20,
				loginSessionId, totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'addAlarmListenerGroup' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = in.readNBytes(returnSize);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = createResponseStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'addAlarmListenerGroup' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}
	
	/**
	 * Sends an alarm action id, boxed to Short, under id 41 (00 29) on port 2502, with the same
	 * early-return layout as addAlarmListenerGroup.
	 */
	public VReturn deleteAlamAction(long loginSessionId, short alamActionId) {
		VReturn vReturn=new VReturn();
		VTcpConnection tcpClientInfo=openWrapperConnection(2502);
		byte[] data=null;
		DataInputStream in;
		DataOutputStream out;   
		if(tcpClientInfo!=null){
			in=tcpClientInfo.getDis();
			out=tcpClientInfo.getDos();
		}else{
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos=new ByteArrayOutputStream();
		try{
			ObjectOutputStream oos=new ObjectOutputStream(bos);
			oos.writeObject(alamActionId);
			oos.flush();
			oos.close();
			bos.close();
			data=bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAlamAction' "+e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
    
        int totalNetworkLength = data.length;
        byte request[] = getHeader((short) 41, loginSessionId, totalNetworkLength);
		try{
			out.write(request);
			out.write(data);		
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'deleteAlamAction' "+e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try{
			int returnSize=in.readInt();
			if(returnSize>0){
				byte contains[]=in.readNBytes(returnSize);
				ByteArrayInputStream bais=new ByteArrayInputStream(contains);
				ObjectInputStream ois=createResponseStream(bais);
				vReturn=(VReturn)ois.readObject();				
			}
		} catch (IOException e) {	
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAlamAction' "+e.toString());	
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {			
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());			
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
        closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}

	/**
	 * Sends a listener group id as a serialized Short under id 21 (00 15) on port 2502.
	 */
	public VReturn deleteAlarmListenerGroup(long loginSessionId,
			short alarmListenerGroupId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(alarmListenerGroupId);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAlarmListenerGroup' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte request[] = getHeader(
				(short) 21,
				loginSessionId, totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'deleteAlarmListenerGroup' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = in.readNBytes(returnSize);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = createResponseStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAlarmListenerGroup' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}

	/**
	 * Header-only request id 42 (00 2A) to port 2501, while adding or deleting a single action
	 * uses 2502.
	 */
	public VReturn deleteAllAlamActions(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		byte request[] = getHeader(
				(short) 42,
				loginSessionId, 0);
		try {
			out.write(request);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'deleteAllAlamActions' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = in.readNBytes(returnSize);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = createResponseStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAllAlamActions' "+e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);

		return vReturn;
	}

	/**
	 * Header-only request id 22 (00 16) to port 2501.
	 */
	public VReturn deleteAllAlamrListenerGroups(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		byte request[] = getHeader(
				(short) 22,
				loginSessionId, 0);
		try {
			out.write(request);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'deleteAllAlamrListenerGroups' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = in.readNBytes(returnSize);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = createResponseStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'deleteAllAlamrListenerGroups' "+e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);

		return vReturn;
	}

	/**
	 * Header-only request id 43 (00 2B) to port 2501.
	 */
	public VReturn getAllAlamActions(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		byte request[] = getHeader((short) 43,
				loginSessionId, 0);
		try {
			out.write(request);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'getAllAlamActions' "+e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = in.readNBytes(returnSize);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = createResponseStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'getAllAlamActions' "+e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);

		return vReturn;
	}

	/**
	 * Header-only request id 23 (00 17) to port 2501. The listener group ids run from 20 to 25
	 * across the methods around it.
	 */
	public VReturn getAllAlarmListenerGroup(long loginSessionId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		byte request[] = getHeader((short) 23,
				loginSessionId, 0);
		try {
			out.write(request);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'getAllAlarmListenerGroup' "+e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = in.readNBytes(returnSize);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = createResponseStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'getAllAlarmListenerGroup' "+e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);

		return vReturn;
	}

	/**
	 * Sends a VAlarmListenerGroup under id 24 (00 18) on port 2502.
	 */
	public VReturn updateAlarmListenerGroup(long loginSessionId,
			VAlarmListenerGroup vAlarmListenerGroup) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(vAlarmListenerGroup);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'updateAlarmListenerGroup' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte request[] = getHeader(
				(short) 24,
				loginSessionId, totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'updateAlarmListenerGroup' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = in.readNBytes(returnSize);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = createResponseStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'updateAlarmListenerGroup' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}

	/**
	 * Sends the same VAlarmListenerGroup type under id 25 (00 19) on port 2502. The reply must
	 * still arrive within soTimeout, so a test that takes longer on the server shows up here as
	 * 1506.
	 */
	public VReturn testAlarmListener(long loginSessionId,
			VAlarmListenerGroup vAlarmListenerGroup) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(vAlarmListenerGroup);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'testAlarmListener' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte request[] = getHeader(
				(short) 25, loginSessionId,
				totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'testAlarmListener' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = in.readNBytes(returnSize);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = createResponseStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'testAlarmListener' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}

	/**
	 * Sends a channel id, boxed to Short, under id 181 (00 B5) on port 2502. Any image returned is
	 * inside the VReturn and must resolve through createResponseStream; a byte[] passes as a
	 * one-letter primitive array.
	 */
	public VReturn getSnap(long loginSessionId, short channelId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(channelId);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'getSnap' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte request[] = getHeader((short) 181,
				loginSessionId, totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'getSnap' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = in.readNBytes(returnSize);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = createResponseStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'getSnap' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;

	}

	/**
	 * Sends a VProductComplain under id 26 (00 1A) on port 2502.
	 */
	public VReturn registerComplanin(long loginSessionId, VProductComplain vProductComplain) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		byte[] data = null;
		DataInputStream in;
		DataOutputStream out;
		if (tcpClientInfo != null) {
			in = tcpClientInfo.getDis();
			out = tcpClientInfo.getDos();
		} else {
			vReturn.setReturnValue(1504);
			return vReturn;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(vProductComplain);
			oos.flush();
			oos.close();
			bos.close();
			data = bos.toByteArray();
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'registerComplanin' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}

		int totalNetworkLength = data.length;
		byte request[] = getHeader(
				(short) 26, loginSessionId,
				totalNetworkLength);
		try {
			out.write(request);
			out.write(data);
			out.flush();
		} catch (IOException e) {
			vReturn.setReturnValue(1505);
			vReturn.setMessage("Unable to send request during 'registerComplanin' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		try {
			int returnSize = in.readInt();
			if (returnSize > 0) {
				byte contains[] = in.readNBytes(returnSize);
				ByteArrayInputStream bais = new ByteArrayInputStream(contains);
				ObjectInputStream ois = createResponseStream(bais);
				vReturn = (VReturn) ois.readObject();
			}
		} catch (IOException e) {
			vReturn.setReturnValue(1506);
			vReturn.setMessage("Unable to get response during 'registerComplanin' "
					+ e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		} catch (ClassNotFoundException e) {
			vReturn.setReturnValue(1507);
			vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return vReturn;
		}
		closeWrapperConnection(tcpClientInfo);
		return vReturn;
	}

	/**
	 * Builds the ObjectInputStream that most methods decode replies with, from a
	 * ByteArrayInputStream the caller made. It admits primitive arrays, classes under java. and
	 * the application's package prefix, and one extra class by exact name. Rejected names throw
	 * InvalidClassException, an IOException that callers report as 1506. Admitted names missing
	 * locally throw ClassNotFoundException, reported as 1507. Any other class is refused before it
	 * is loaded.
	 */
	private static ObjectInputStream createResponseStream(ByteArrayInputStream bais) throws IOException {
		return new ObjectInputStream(bais) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				int dims = 0;
				// Counts leading '[' characters: for [[Ljava.lang.String;, dims becomes 2 and
				// element becomes Ljava.lang.String;. The length check stops a name made only of
				// brackets from running past the end.
				while (dims < name.length() && name.charAt(dims) == '[') {
					dims++;
				}
				String element = name.substring(dims);
				// Only array names are unwrapped, so a plain class name that starts with L and
				// ends with ; is compared as written.
				if (dims > 0 && element.startsWith("L") && element.endsWith(";")) {
					element = element.substring(1, element.length() - 1);
				}
				// a GregorianCalendar carries its time zone as sun.util.calendar.ZoneInfo
				if ((dims > 0 && element.length() == 1) || element.startsWith("java.") || element.startsWith("com.garvitia.")
						|| name.equals("sun.util.calendar.ZoneInfo")) {
					// [J passes with dims 1 and element J, and java.util.GregorianCalendar passes
					// by prefix; a name such as org.example.Widget reaches the throw below.
					return super.resolveClass(desc);
				}
				throw new InvalidClassException(name, "Unexpected class in response");
			}
		};
	}

	

	/**
	 * Sends a relation under id 185 (00 B9) on port 2502, holding the id in the local constant
	 * TASK_ID. It returns 1504 early when no connection opened and otherwise follows the common
	 * sequence, with outputValues as its result.
	 */
	public VReturn deletePreset(long loginSessionId, VChannelRelation channelRelation) {
		
		VReturn outputValues = new  VReturn();
		
		// final only keeps the local reference fixed; the connection object still changes state
		// when it is closed.
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(channelRelation);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'deletePreset' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 185;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'deletePreset' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'deletePreset' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

	}


	/**
	 * Sends a source id, boxed to Short, under id 14 (00 0E) on port 2502. The parameters come
	 * back inside the VReturn.
	 */
	public VReturn getCameraImageParameters(long loginSessionId, short sourceId) {

		VReturn outputValues = new  VReturn();

		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(sourceId);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getCameraImageParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 14;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getCameraImageParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getCameraImageParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;
	}


	/**
	 * Sends a source id under id 13 (00 0D) on port 2502. The camera parameter ids 11 to 14 belong
	 * to the get and update methods around it.
	 */
	public VReturn getCameraStreamingParameters(long loginSessionId, short sourceId) {
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(sourceId);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getCameraStreamingParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 13;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getCameraStreamingParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getCameraStreamingParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

	}

	/**
	 * Sends a source id under id 182 (00 B6) on port 2502.
	 */
	public VReturn getPresets(long loginSessionId, short sourceId) {
		
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);
			
			oos.writeObject(sourceId);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getPresets' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 182;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getPresets' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getPresets' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

	}

	/**
	 * Sends a source id under id 186 (00 BA) on port 2502: the same payload as getPresets under a
	 * different id.
	 */
	public VReturn getPredefinedPresets(long loginSessionId, short sourceId) {
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);
			
			oos.writeObject(sourceId);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getPresets' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 186;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getPresets' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getPresets' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

	}

	/**
	 * Sends a relation under id 183 (00 B7) on port 2502. The preset ids 182, 183, 185 and 186
	 * belong to the methods around it.
	 */
	public VReturn setPresetAs(long loginSessionId, VChannelRelation channelRelation) {
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(channelRelation);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'setPresetAs' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 183;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'setPresetAs' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'setPresetAs' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

		
	}

	/**
	 * Sends a VCameraImageParameter under id 12 (00 0C) on port 2502.
	 */
	public VReturn updateCameraImageParameters(long loginSessionId, VCameraImageParameter cameraImageParameter) {
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(cameraImageParameter);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'updateCameraImageParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 12;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'updateCameraImageParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'updateCameraImageParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

		
	}

	/**
	 * Sends a VCameraStreamingParameter under id 11 (00 0B) on port 2502.
	 */
	public VReturn updateCameraStreamingParameters(long loginSessionId, VCameraStreamingParameter cameraStreamingParameter) {
		
		
		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);

		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			

		// Getting bytes to be sent on the network...

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] mybytearray = null;

		try {
			oos = new ObjectOutputStream(bos);

			oos.writeObject(cameraStreamingParameter);
			oos.flush();
			oos.close();
			bos.close();


			mybytearray = bos.toByteArray();

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'updateCameraStreamingParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}			

		int totalNetworkLength = mybytearray.length ;
		
		final short TASK_ID = 11;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.write(mybytearray);//Sending object
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'updateCameraStreamingParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'updateCameraStreamingParameters' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

		
	}
	
	/**
	 * Header-only request id 194 (00 C2) on port 2502. totalNetworkLength stays 0, so only the
	 * header is written.
	 */
	public VReturn getApplicationsByEventRecords(long loginSessionId) {
		

		VReturn outputValues = new  VReturn();
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);
			
		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}
	
		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			


		// No payload follows the header
		int totalNetworkLength = 0 ;
		
		final short TASK_ID = 194;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getApplicationsByEventRecords' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

	
		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getApplicationsByEventRecords' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

		
	}
	
	/**
	 * Header-only request id 9 (00 09) on port 2502.
	 */
	public VReturn getChannelsByEventRecords(long loginSessionId) {

		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			


		// No payload follows the header
		int totalNetworkLength = 0 ;
		
		final short TASK_ID = 9;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getChannelsByEventRecords' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getChannelsByEventRecords' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;

	}

	/**
	 * Header-only request id 244 (00 F4) on port 2502. It sits next to the status ids 240 to 243,
	 * but those go to port 2501.
	 */
	public VReturn getLicenseDetails(long loginSessionId) {
		

		VReturn outputValues = new  VReturn();
		
		final VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if (tcpClientInfo == null) {
			outputValues.setReturnValue(1504);
			return outputValues;
		}

		DataInputStream dis = tcpClientInfo.getDis();		
		DataOutputStream dos = tcpClientInfo.getDos();			


		// No payload follows the header
		int totalNetworkLength = 0 ;
		
		final short TASK_ID = 244;
		
		byte[] header = getHeader(TASK_ID, loginSessionId, totalNetworkLength);
		
		
		try {
			dos.write( header );//Sending TASK Identifier
			dos.flush();

		} catch (IOException e) {
			outputValues.setReturnValue(1505);
			outputValues.setMessage("Unable to send request during 'getLicenseDetails' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}


		try {			

			//Here is first stream read that can be final return 
			int returnSize = dis.readInt();
			

			if (returnSize > 0) {
				byte[] contains = dis.readNBytes(returnSize);

				ByteArrayInputStream bais = new ByteArrayInputStream(contains);

				ObjectInputStream ois = createResponseStream(bais);

				outputValues = (VReturn) ois.readObject();                

			}

		} catch (IOException e) {
			outputValues.setReturnValue(1506);
			outputValues.setMessage("Unable to get response during 'getLicenseDetails' " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		} catch (ClassNotFoundException e) {
			outputValues.setReturnValue(1507);
			outputValues.setMessage("Unable to create object from raw bytes... " + e.toString());
			closeWrapperConnection(tcpClientInfo);
			return outputValues;
		}

		closeWrapperConnection(tcpClientInfo);
		return outputValues;
		
		
	}

    /**
     * Sends a user id String under id 172 (00 AC) on port 2502. returnSize and contains are
     * declared early but assigned only in the reading try, which Java's definite-assignment rules
     * allow because they are used nowhere else.
     */
    public VReturn resetMachineLock(long loginSessionId, String userId) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(userId);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'resetMachineLock' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 172, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'resetMachineLock' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = in.readNBytes(returnSize);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = createResponseStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'resetMachineLock' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    /**
     * Sends the list of BarchartInput under id 215 (00 D7) on port 2502. The byte stream is
     * created before the connection opens, but nothing is written until after the null check.
     */
    public VReturn getBarChartOutputs(long loginSessionId, ArrayList<BarchartInput> dataBarchartInputs) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(dataBarchartInputs);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getBarChartData' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 215, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getBarChartData' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = in.readNBytes(returnSize);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = createResponseStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getBarChartData' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    /**
     * Sends a relation under id 197 (00 C5) on port 2502.
     */
    public VReturn getZonesByEvents(long loginSessionId, VChannelRelation vChannelRelation) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(vChannelRelation);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getZonesByChannelApplication' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 197, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getZonesByChannelApplication' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = in.readNBytes(returnSize);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = createResponseStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getZonesByChannelApplication' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    /**
     * Sends a relation under id 15 (00 0F) on port 2502.
     */
    public VReturn reNumberChannel(long loginSessionId, VChannelRelation vChannelRelation) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(vChannelRelation);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'reNumberChannel' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 15, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'reNumberChannel' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = in.readNBytes(returnSize);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = createResponseStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'reNumberChannel' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    /**
     * Header-only request id 30 (00 1E) on port 2502; setAlarmSenderConfiguration sends under 31.
     */
    public VReturn getAlarmSenderConfiguration(long loginSessionId) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        byte[] request = getHeader((short) 30, loginSessionId, 0);
        try {
            out.write(request);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getAlarmSenderConfiguration' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = in.readNBytes(returnSize);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = createResponseStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getAlarmSenderConfiguration' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    /**
     * Sends a VAlartConfiguration under id 31 (00 1F) on port 2502.
     */
    public VReturn setAlarmSenderConfiguration(long loginSessionId, VAlartConfiguration alartConfiguration) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(alartConfiguration);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getAlarmSenderConfiguration' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 31, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'setAlarmSenderConfiguration' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = in.readNBytes(returnSize);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = createResponseStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'setAlarmSenderConfiguration' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    /**
     * Sends a message String under id 999, encoded 03 E7, on port 2502. The reply is still awaited
     * for up to soTimeout. If the server closes the connection before answering, readInt hits end
     * of stream and the call returns 1506 even though the request was written.
     */
    public VReturn rebootSystem(long loginSessionId, String message) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(message);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'rebootSystem' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 999, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'rebootSystem' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = in.readNBytes(returnSize);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = createResponseStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'rebootSystem' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    /**
     * Sends an event id under id 216 (00 D8) on port 2502. The long is boxed to java.lang.Long, so
     * the 64-bit value travels inside a serialization stream rather than as eight raw bytes.
     */
    public VReturn getEventById(long loginSessionId, long eventId) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(eventId);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getEventById' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 216, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getEventById' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = in.readNBytes(returnSize);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = createResponseStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getEventById' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    /**
     * Sends a map id, boxed to Short, under id 232 (00 E8) on port 2502, and decodes with
     * createResponseStream.
     */
    public VReturn getChannelsBySiteMapLite(long loginSessionId, short mapId) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(mapId);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getChannelBySiteMap' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 232, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getChannelBySiteMap' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = in.readNBytes(returnSize);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = createResponseStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getChannelBySiteMap' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

    /**
     * Sends a map id under id 231 (00 E7) on port 2502. The lite ids 230 to 232 mirror getSiteMap,
     * getMapsByMapId and getChannelsBySiteMap at 220, 223 and 224.
     */
    public VReturn getMapsByMapIdLite(long loginSessionId, short mapId) {
        DataInputStream in;
        DataOutputStream out;

        VReturn vReturn = new VReturn();

        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            in = tcpClientInfo.getDis();
            out = tcpClientInfo.getDos();
        } else {
            vReturn.setReturnValue(1504);
            return vReturn;
        }

        int returnSize; // storing response size
        byte[] contains; // storing response object in byte form

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = null;
        ObjectOutputStream oos;

        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(mapId);
            oos.flush();
            oos.close();
            bos.close();
            data = bos.toByteArray();
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getMapByMapId' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        int totalNetworkLength = data.length;
        byte[] request = getHeader((short) 231, loginSessionId, totalNetworkLength);
        try {
            out.write(request);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            vReturn.setReturnValue(1505);
            vReturn.setMessage("Unable to send request during 'getMapByMapId' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }

        try {
            returnSize = in.readInt();
            if (returnSize > 0) {
                contains = in.readNBytes(returnSize);

                ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                ObjectInputStream ois = createResponseStream(bais);
                vReturn = (VReturn) ois.readObject();
            }
        } catch (IOException e) {
            vReturn.setReturnValue(1506);
            vReturn.setMessage("Unable to get response during 'getMapByMapId' " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        } catch (ClassNotFoundException e) {
            vReturn.setReturnValue(1507);
            vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
            closeWrapperConnection(tcpClientInfo);
            return vReturn;
        }
        closeWrapperConnection(tcpClientInfo);
        return vReturn;
    }

	//*******************************************
	//GENERIC
	//*******************************************
	@Override
	public VReturn getSiteMapLite(long loginSessionId, short mapId) {
		// Sends a map id under id 230 (00 E6) on port 2502, with the same steps as getSiteMap but
		// its own id.
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(mapId);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSiteMap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 230,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getSiteMap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSiteMap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	//********************************************
	//ANALYTIC JOB
	//********************************************
	@Override
	public VReturn addAnalyticJobs(long loginSessionId, ArrayList<VAnalyticJob> jobList) {
		// Sends the job list under id 190 (00 BE) on port 2502. A serialization failure is coded
		// 1507, as in the other two analytic job methods.
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(jobList);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'addAnalyticJobs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 190,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'addAnalyticJobs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'addAnalyticJobs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	@Override
	public VReturn deleteAnalyticJobs(long loginSessionId,JobDeleteParameter jobDeleteParameter) {
		// Sends a JobDeleteParameter under id 192 (00 C0) on port 2502.
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(jobDeleteParameter);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'deleteAnalyticJobs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 192,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteAnalyticJobs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteAnalyticJobs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	@Override
	public VReturn getAnalyticJobs(long loginSessionId,JobSearchParameter jobSearchParameter) {
		// Sends a JobSearchParameter under id 193 (00 C1) on port 2502.
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(jobSearchParameter);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to get response during 'getAnalyticJobs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 193,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAnalyticJobs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAnalyticJobs' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	//TOBE decide
	@Override
	public VReturn getSmscNumberFromDevice(long loginSessionId,
			String deviceName) {
		return null;
	}

	//*******************************************
	//REMOTE UPLOAD
	//*******************************************
	@Override
	public VReturn tiggerRemoteUpload(long loginSessionId, VRemoteUpload vRemoteUpload) {
		// Sends a VRemoteUpload under id 501 (01 F5) to port 2501.
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(vRemoteUpload);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'tiggerRemoteUpload' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 501,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'tiggerRemoteUpload' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'tiggerRemoteUpload' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	//*******************************************
	//SNAP SEARCH
	//*******************************************

	@Override
	public VReturn countSearchSnap(long loginSessionId,
			SnapSearchParamater searchParamater) {
		// Sends snap search parameters under id 351 (01 5F) to port 2501; searchSnap sends the
		// same type under 352 to the same port.
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(searchParamater);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'countSearchSnap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 351,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'countSearchSnap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'countSearchSnap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Header-only request id 350 (01 5E) on port 2502, while the two snap searches around it use
	 * 2501.
	 */
	@Override
	public VReturn getUserNameBySnapUpload(long loginSessionId) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate header
			int totalNetworkLength = 0;
			byte[] request=
					getHeader((short) 350,loginSessionId,totalNetworkLength);

			//2b. Send request to wrapper
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getUserNameBySnapUpload' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getUserNameBySnapUpload' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends snap search parameters under id 352 (01 60) to port 2501.
	 */
	@Override
	public VReturn searchSnap(long loginSessionId, SnapSearchParamater searchParamater) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2501);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(searchParamater);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'searchSnap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 352,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'searchSnap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'searchSnap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	//TOBE decide
	@Override
	public VReturn markAsDontDeleteUploadSnap(long loginSessionId, long imageId) {
		return null;
	}

	//TOBE decide
	@Override
	public VReturn removeDontDeleteUploadSnapTag(long loginSessionId,
			long imageId) {
		return null;
	}

	//*******************************************
	//SNAP SEARCH UTILITY
	//*******************************************

	@Override
	public VReturn getAllGeoChannels(long loginSessionId) {
		// Header-only request id 16 (00 10) on port 2502.
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate header
			int totalNetworkLength = 0;
			byte[] request=
					getHeader((short) 16,loginSessionId,totalNetworkLength);

			//2b. Send request to wrapper
			try {
				out.write(request);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getAllGeoChannels' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getAllGeoChannels' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	/**
	 * Sends a relation under id 187 (00 BB) on port 2502. The resized image, if any, arrives
	 * inside the VReturn and is read fully into memory first.
	 */
	@Override
	public VReturn getResizedSnap(long loginSessionId,
			VChannelRelation vChannelRelation) {
		VReturn vReturn = new VReturn();
		//1. Open a wrapper connection with VSmartwrapper
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		if(tcpClientInfo!=null){
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();

			//2. Send raw data to wrapper
			//2a. Generate network data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] data = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos); 
				oos.writeObject(vChannelRelation);
				oos.flush(); 
				oos.close(); 
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getResizedSnap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//2b. Generate header
			int totalNetworkLength = data.length;
			byte[] request=
					getHeader((short) 187,loginSessionId,totalNetworkLength);

			//2c. Send request to wrapper
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getResizedSnap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Get response from wrapper
			try {
				//3a. Get size of object
				int returnSize = in.readInt();

				//3b. Convert network data to a return value object
				if (returnSize>0){
					byte[] contains = in.readNBytes(returnSize);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = createResponseStream(bais); 
					vReturn = (VReturn) ois.readObject();
				}

			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getResizedSnap' "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... "+e.toString());
				closeWrapperConnection(tcpClientInfo);
				return vReturn;
			}

			//3. Close wrapper connection with VSmartwrapper
			closeWrapperConnection(tcpClientInfo);
		} else{
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

}
